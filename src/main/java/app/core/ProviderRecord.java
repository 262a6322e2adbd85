package app.core;

/** A route provider known to a RouterController. */
public class ProviderRecord {
}
