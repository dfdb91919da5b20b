package app.ui.touch;

/**
 * Message row callbacks that each carry only the row position.
 */
public interface MessageClickListener {

    void onMessageLongClick(int position);

    void onImageClick(int position);

    void onMessageClick(int position);

}
