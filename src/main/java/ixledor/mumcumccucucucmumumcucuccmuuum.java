package ixledor;

public class mumcumccucucucmumumcucuccmuuum extends ucucmucuccuuuummuucmmcuccmucum {
    private String label;

    public mumcumccucucucmumumcucuccmuuum(String label) {
        this.label = label;
    }

    public void cmcucmmummuuumummcmcmuucccccmc(String label) {
        this.label = label;
    }

    @Override
    public void cmcucmmummuuumummcmcmuucccccmc(float mouseX, float mouseY, boolean free) {
        boolean hovered = free && this.cmcucmmummuuumummcmcmuucccccmc(mouseX, mouseY);
        muuummumuucmuumcuucucmuuummumu.cmcucmmummuuumummcmcmuucccccmc(this.x, this.y, this.x + this.width, this.y + this.height, hovered ? -14145496 : -15395563);
        ClientFont font = cmcucmmummuuumummcmcmuucccccmc.uccccmccmccmmuumcuuccuumuucumc().mmcuummcmuuuummmuumuucucmmcmcu;
        font.cmcucmmummuuumummcmcmuucccccmc(this.label, this.x + (this.width - font.width(this.label)) / 2, this.y + 6, -1);
    }
}
