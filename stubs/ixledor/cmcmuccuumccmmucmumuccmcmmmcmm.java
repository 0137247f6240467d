// Stands in for the game's math helper under the names the client's files use.
package ixledor;

public class cmcmuccuumccmmucmumuccmcmmmcmm {
    public static int cuumcmuccumuummumucucumummuccu(float value) {
        return (int) Math.ceil(value);
    }

    public static int mmccccmumcmccmumumucmummcmmmmm(float value) {
        return (int) Math.floor(value);
    }

    public static double cmcucmmummuuumummcmcmuucccccmc(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }
}
