// Stands in for the game's settings object under the field names the client's files use: the chat settings.
package ixledor;

public class Options {
    public cmmmccmuucmcummuuccmmummcuccuc cccuucmumcmmuucumucmmmucccumcu = cmmmccmuucmcummuuccmmummcuccuc.SHOWN;
    /** Chat opacity, 0 to 1. */
    public float mucmummmccmmummucmccuuucuumcuu = 1.0F;
    /** Chat width, 0 to 1. */
    public float uumcmmccmcmmumcummcmcmcmuccuuc_2 = 1.0F;
    /** Chat height with the chat screen open, 0 to 1. */
    public float mmcmucumuuccmcmummummmmcmmcccm = 1.0F;
    /** Chat height with the chat screen closed, 0 to 1. */
    public float cuumcucuumcmcuuccmucucumcmmuuu = 0.5F;
    /** Chat scale. */
    public float umcucuccmuuummcmmucccuuucmmmum = 1.0F;
}
