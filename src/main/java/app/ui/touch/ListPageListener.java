package app.ui.touch;

/**
 * Page callbacks that each carry only the page position.
 */
public interface ListPageListener {

    void onPageSelected(int position);

    void onPageUnselected(int position);

    void onPageScrolled(int position);

}
