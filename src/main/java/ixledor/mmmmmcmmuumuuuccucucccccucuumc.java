package ixledor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.lwjgl.input.Mouse;

public abstract class mmmmmcmmuumuuuccucucccccucuumc extends mcmumcucumuumumcumcummmmmmmumu {
    protected final List mmccccmumcmccmumumucmummcmmmmm = new ArrayList();
    private float floatWidth, floatHeight, previousHeight;

    protected void cmcucmmummuuumummcmcmuucccccmc(ucucmucuccuuuummuucmmcuccmucum[] components) {
        this.mmccccmumcmccmumumucmummcmmmmm.addAll(Arrays.asList(components));
    }

    protected void mcccmmuccmuucmmuummmumcmmmummm(ucucmucuccuuuummuucmmcuccmucum[] components) {
        this.mmccccmumcmccmumumucmummcmmmmm.addAll(Arrays.asList(components));
    }

    protected boolean cmcucmmummuuumummcmcmuucccccmc(ucucmucuccuuuummuucmmcuccmucum component, float mouseX, float mouseY, ucucmucuccuuuummuucmmcuccmucum[] excluded) {
        List list = this.mmccccmumcmccmumumucmummcmmmmm;
        for (int i = list.indexOf(component) + 1; i < list.size(); i++) {
            ucucmucuccuuuummuucmmcuccmucum above = (ucucmucuccuuuummuucmmcuccmucum) list.get(i);
            if (!Arrays.asList(excluded).contains(above) && above.cmcucmmummuuumummcmcmuucccccmc(mouseX, mouseY)) {
                return false;
            }
        }
        return true;
    }

    protected void cmcucmmummuuumummcmcmuucccccmc(float mouseX, float mouseY, ucucmucuccuuuummuucmmcuccmucum[] excluded) {
        for (Object each : new ArrayList(this.mmccccmumcmccmumumucmummcmmmmm)) {
            ucucmucuccuuuummuucmmcuccmucum component = (ucucmucuccuuuummuucmmcuccmucum) each;
            if (!Arrays.asList(excluded).contains(component)) {
                component.cmcucmmummuuumummcmcmuucccccmc(mouseX, mouseY, this.cmcucmmummuuumummcmcmuucccccmc(component, mouseX, mouseY, new ucucmucuccuuuummuucmmcuccmucum[0]));
            }
        }
    }

    protected void cmcucmmummuuumummcmcmuucccccmc(float mouseX, float mouseY, int button, ucucmucuccuuuummuucmmcuccmucum[] excluded) {
        for (Object each : new ArrayList(this.mmccccmumcmccmumumucmummcmmmmm)) {
            ucucmucuccuuuummuucmmcuccmucum component = (ucucmucuccuuuummuucmmcuccmucum) each;
            if (!Arrays.asList(excluded).contains(component)) {
                component.cmcucmmummuuumummcmcmuucccccmc(mouseX, mouseY, button, this.cmcucmmummuuumummcmcmuucccccmc(component, mouseX, mouseY, new ucucmucuccuuuummuucmmcuccmucum[0]));
            }
        }
    }

    protected void uccccccccumuuummccmuucmumcmumc(float mouseX, float mouseY, int button) {
        for (Object component : this.mmccccmumcmccmumumucmummcmmmmm) {
            ((ucucmucuccuuuummuucmmcuccmucum) component).mouseReleased(mouseX, mouseY, button);
        }
    }

    protected void cmcucmmummuuumummcmcmuucccccmc() {
        int wheel = Mouse.getEventDWheel();
        if (wheel != 0) {
            for (Object component : this.mmccccmumcmccmumumucmummcmmmmm) {
                ((ucucmucuccuuuummuucmmcuccmucum) component).mouseScrolled(wheel);
            }
        }
    }

    protected void mcccmmuccmuucmmuummmumcmmmummm() {
    }

    public float cuumcmuccumuummumucucumummuccu() {
        return this.floatWidth;
    }

    public float ucmuccccucmummuccccumcuummmcmu() {
        return this.floatHeight;
    }

    public float mmccccmumcmccmumumucmummcmmmmm() {
        return this.previousHeight;
    }

    @Override
    public void cmcucmmummuuumummcmcmuucccccmc(ccumcmmmmucuuummccuuuummcccumu mc, int width, int height) {
        this.previousHeight = this.floatHeight;
        this.floatWidth = width;
        this.floatHeight = height;
        super.cmcucmmummuuumummcmcmuucccccmc(mc, width, height);
    }

    protected void a_() {
        this.uumcmumuumccuuummccumuuuuucumc();
    }

    public abstract void uumcmumuumccuuummccumuuuuucumc();

    @Override
    public void cmcucmmummuuumummcmcmuucccccmc(int mouseX, int mouseY, float partialTicks) {
        this.cmcucmmummuuumummcmcmuucccccmc((float) mouseX, (float) mouseY);
    }

    public abstract void cmcucmmummuuumummcmcmuucccccmc(float mouseX, float mouseY);

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int button) {
        this.cmcucmmummuuumummcmcmuucccccmc((float) mouseX, (float) mouseY, button);
    }

    protected abstract void cmcucmmummuuumummcmcmuucccccmc(float mouseX, float mouseY, int button);

    @Override
    protected void mouseReleased(int mouseX, int mouseY, int button) {
        this.mcccmmuccmuucmmuummmumcmmmummm((float) mouseX, (float) mouseY, button);
    }

    public abstract void mcccmmuccmuucmmuummmumcmmmummm(float mouseX, float mouseY, int button);
}
