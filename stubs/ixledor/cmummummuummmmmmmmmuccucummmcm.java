// Stands in for the game's chat screen.
package ixledor;

public class cmummummuummmmmmmmmuccucummmcm extends mcmumcucumuumumcumcummmmmmmumu {
}
