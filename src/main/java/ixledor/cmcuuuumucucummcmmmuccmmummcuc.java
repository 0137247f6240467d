package ixledor;

public class cmcuuuumucucummcmmmuccmmummcuc extends ucucmucuccuuuummuucmmcuccmucum {
    private umccuumcmumumuucmuuuumcmmcmmum friend;

    public cmcuuuumucucummcmmmuccmmummcuc(umccuumcmumumuucmuuuumcmmcmmum friend) {
        this.friend = friend;
    }

    public void cmcucmmummuuumummcmcmuucccccmc(umccuumcmumumuucmuuuumcmmcmmum friend) {
        this.friend = friend;
    }

    @Override
    public void cmcucmmummuuumummcmcmuucccccmc(float mouseX, float mouseY, boolean free) {
        this.drawFrame(this.friend.name, umccuumcmumumuucmuuuumcmmcmmum.cmcucmmummuuumummcmcmuucccccmc(this.friend.status), mouseX, mouseY);
    }

    @Override
    public void cmcucmmummuuumummcmcmuucccccmc(float mouseX, float mouseY, int button, boolean free) {
        this.pressFrame(mouseX, mouseY, free);
    }
}
