package ixledor;

public class mmmmmmmmcmcccumuuummccucccumum {
}
