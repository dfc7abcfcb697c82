/*
 * Immutable holder of one placement id; with no equals override, instances compare by identity.
 */
package by.pellevan.med;

public final class LineItem {
    private final String _placementId;

    public LineItem(String placementId) {
        this._placementId = placementId;
    }

    public String getPlacementId() {
        return _placementId;
    }
}
