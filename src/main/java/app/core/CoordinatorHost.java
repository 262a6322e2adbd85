package app.core;

/** A host that asks a RouterController for a route. */
public class CoordinatorHost {
}
