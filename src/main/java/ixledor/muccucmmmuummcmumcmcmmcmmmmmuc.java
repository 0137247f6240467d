package ixledor;

import java.util.List;

import org.lwjgl.opengl.GL11;

public class muccucmmmuummcmumcmcmmcmmmmmuc extends cmucccuumummmccucmmmcmucmumucc<uuucmmcucmuuucmcucucumuuumcmum> {
    public muccucmmmuummcmumcmcmmcmmmmmuc(List<uuucmmcucmuuucmcucucumuuumcmum> entries) {
        super(entries);
    }

    @Override
    protected void drawEntry(uuucmmcucmuuucmcucucumuuumcmum entry, float x, float y) {
        umccuumcmumumuucmuuuumcmmcmmum friend = entry.uummmmccccumuuuummuccmmuuuuumc();
        cmcucmmummuuumummcmcmuucccccmc client = cmcucmmummuuumummcmcmuucccccmc.uccccmccmccmmuumcuuccuumuucumc();
        muuummumuucmuumcuucucmuuummumu.cmcucmmummuuumummcmcmuucccccmc(x + 4, y + 2, x + 20, y + 18, umccuumcmumumuucmuuuumcmmcmmum.cmcucmmummuuumummcmcmuucccccmc(friend.status));
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        uucucucmumcucucucmuumcmucmmmcm.cmcucmmummuuumummcmcmuucccccmc(client.cmcucmmummuuumummcmcmuucccccmc(friend.name, friend.name), 7.0F, x + 5, y + 3);
        client.mmcuummcmuuuummmuumuucucmmcmcu.cmcucmmummuuumummcmcmuucccccmc(friend.name, x + 26, y + 6, -1);
    }

    @Override
    protected void clickEntry(uuucmmcucmuuucmcucucumuuumcmum entry) {
        FriendsScreen.cccmcmuuuuumuccccuumcccmuummmm().cmcucmmummuuumummcmcmuucccccmc(entry.uummmmccccumuuuummuccmmuuuuumc());
    }
}
