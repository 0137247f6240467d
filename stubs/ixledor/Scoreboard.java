// Stands in for the game's scoreboard: objectives by team.
package ixledor;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
    public final Map<String, ScoreObjective> objectives = new HashMap<>();

    public ScoreObjective getObjectiveInDisplaySlot(String team) {
        return team == null ? null : this.objectives.get(team);
    }
}
