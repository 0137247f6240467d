package ixledor;

import java.util.EnumMap;
import java.util.Map;

public class cmuumccmumcmccccucmcmuumucummm {
    private static final Map<cuumummuuucmccccuuuuucuccuummm, mmmmmmmmcmcccumuuummccucccumum> managers = new EnumMap<>(cuumummuuucmccccuuuuucuccuummm.class);

    public static mmmmmmmmcmcccumuuummccucccumum uccccccccumuuummccmuucmumcmumc(cuumummuuucmccccuuuuucuccuummm anchor) {
        return managers.computeIfAbsent(anchor, key -> new mmmmmmmmcmcccumuuummccucccumum());
    }
}
