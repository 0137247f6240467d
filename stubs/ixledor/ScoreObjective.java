// Stands in for the game's scoreboard objective.
package ixledor;

public class ScoreObjective {
    private final int rank;

    public ScoreObjective(int rank) {
        this.rank = rank;
    }

    public int getRank() {
        return this.rank;
    }
}
