package ixledor;

import java.util.List;

public class ucccucmcummccuucumcuumummmmucu extends cmucccuumummmccucmmmcmucmumucc<mumuuuucmcumccucccumcmmumcmmmu> {
    public ucccucmcummccuucumcuumummmmucu(List<mumuuuucmcumccucccumcmmumcmmmu> entries) {
        super(entries);
    }

    @Override
    protected void drawEntry(mumuuuucmcumccucccumcmmumcmmmu entry, float x, float y) {
        cmcucmmummuuumummcmcmuucccccmc.uccccmccmccmmuumcuuccuumuucumc().mmcuummcmuuuummmuumuucucmmcmcu.cmcucmmummuuumummcmcmuucccccmc(entry.uummmmccccumuuuummuccmmuuuuumc().name, x + 6, y + 6, -1);
    }
}
