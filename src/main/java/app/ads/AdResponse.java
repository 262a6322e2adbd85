package app.ads;

/** The remote object an ad loader call returns. */
public class AdResponse {
}
