// Stands in for the game's settings object under the field names the client's files use: the chat settings.
package ixledor;

public class Options {
    public cmmmccmuucmcummuuccmmummcuccuc cccuucmumcmmuucumucmmmucccumcu = cmmmccmuucmcummuuccmmummcuccuc.SHOWN;
    public float mucmummmccmmummucmccuuucuumcuu = 1.0F;
    public float uumcmmccmcmmumcummcmcmcmuccuuc_2 = 1.0F;
    public float mmcmucumuuccmcmummummmmcmmcccm = 1.0F;
    public float cuumcucuumcmcuuccmucucumcmmuuu = 0.5F;
    public float umcucuccmuuummcmmucccuuucmmmum = 1.0F;
}
