package results;

/** The result handed along with a routing action. */
public class Result {
}
