package ixledor;

public class cummccccccmccuuccmmucucmucccmu extends ucucmucuccuuuummuucmmcuccmucum {
    private boolean open;

    public cummccccccmccuuccmmucucmucccmu() {
        cmcucmmummuuumummcmcmuucccccmc.uccccmccmccmmuumcuuccuumuucumc().statusSelector = this;
    }

    public boolean isOpen() {
        return this.open;
    }

    public void mcccmmuccmuucmmuummmumcmmmummm() {
        this.open = !this.open;
    }

    @Override
    public void cmcucmmummuuumummcmcmuucccccmc(float mouseX, float mouseY, boolean free) {
        cmcucmmummuuumummcmcmuucccccmc client = cmcucmmummuuumummcmcmuucccccmc.uccccmccmccmmuumcuuccuumuucumc();
        boolean hovered = free && this.cmcucmmummuuumummcmcmuucccccmc(mouseX, mouseY);
        muuummumuucmuumcuucucmuuummumu.cmcucmmummuuumummcmcmuucccccmc(this.x, this.y, this.x + this.width, this.y + this.height, hovered ? -14145496 : -15395563);
        muuummumuucmuumcuucucmuuummumu.cmcucmmummuuumummcmcmuucccccmc(this.x + 6, this.y + 6, this.x + 22, this.y + 22, umccuumcmumumuucmuuuumcmmcmmum.cmcucmmummuuumummcmcmuucccccmc(client.mmcucccumucuucccuumcmcuucccmum()));
        client.mmcuummcmuuuummmuumuucucmmcmcu.cmcucmmummuuumummcmcmuucccccmc(client.mmmmcummcucuuumcumcmmmcucuuucu() + (this.open ? " -" : " +"), this.x + 28, this.y + 10, -1);
    }

    @Override
    public void cmcucmmummuuumummcmcmuucccccmc(float mouseX, float mouseY, int button, boolean free) {
        if (free && this.cmcucmmummuuumummcmcmuucccccmc(mouseX, mouseY)) {
            this.mcccmmuccmuucmmuummmumcmmmummm();
        }
    }
}
