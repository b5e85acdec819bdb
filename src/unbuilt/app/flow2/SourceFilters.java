/*
 * Starts with keys, a set built from the combined BaseKeys and CommonKeys values, and an empty
 * mutable item list.
 */
package app.flow2;

import app.util.CollectionOps;
import app.util.Sets;

import java.util.ArrayList;
import java.util.Set;

public final class SourceFilters {

    public final Set keys =
        CollectionOps.toSet(Sets.combine(BaseKeys.VALUES, CommonKeys.VALUES));

    public final ArrayList items = new ArrayList<>();

}
