package app.ui.touch;

public interface ListMarker {
    /*
     * Marker interface
     * */
}
