// Stands in for the game's main object under the name the client's files use.
package ixledor;

public class ccumcmmmmucuuummccuuuummcccumu extends Minecraft {
    private static ccumcmmmmucuuummccuuuummcccumu instance;
    public final Options mmucmucuucucccmcmmcummuuuuuumc = new Options();
    public final GameFont cmucmcummucmcccmucumcmumuuucmu = new GameFont();
    public final IngameGui uccmmcuumucuuccummmucuuumcucmu;
    public mcmumcucumuumumcumcummmmmmmumu muucumcuccmuuuucmumcmuummcuucm;
    private final SoundHandler soundHandler = new SoundHandler();

    public ccumcmmmmucuuummccuuuummcccumu() {
        instance = this;
        this.uccmmcuumucuuccummmucuuumcucmu = new IngameGui(this);
    }

    public static ccumcmmmmucuuummccuuuummcccumu mmcmcmmcccmuucmuumcmmmcmmmcucc() {
        return instance;
    }

    public Session mucumumuumcucmcumuuummummmuccc() {
        return this.session;
    }

    public SoundHandler umucmmcumcuccmuucmuccmcmmumcmc() {
        return this.soundHandler;
    }

    public void cmcucmmummuuumummcmcmuucccccmc(mcmumcucumuumumcumcummmmmmmumu screen) {
        if (this.muucumcuccmuuuucmumcmuummcuucm != null) {
            this.muucumcuccmuuuucmumcmuummcuucm.b_();
        }
        this.muucumcuccmuuuucmumcmuummcuucm = screen;
        if (screen != null) {
            ccmmmmccumuucumcmmucuccmummucc resolution = new ccmmmmccumuucumcmmucuccmummucc(this);
            screen.cmcucmmummuuumummcmcmuucccccmc(this, resolution.cmcucmmummuuumummcmcmuucccccmc(), resolution.mcccmmuccmuucmmuummmumcmmmummm());
        }
    }
}
