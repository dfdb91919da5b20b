/*
 * Pager adapter that takes its tab count, fragments and titles entirely from a TabSource passed at
 * construction. getItemPosition returns POSITION_NONE for every page, so after
 * notifyDataSetChanged the ViewPager treats all pages as changed and re-adds them.
 */
package app.ui.adapter2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import javax.inject.Inject;

public class TabsPagerAdapter extends FragmentPagerAdapter {

    private final TabSource tabSource;

    @Inject
    public TabsPagerAdapter(FragmentManager manager,TabSource tabSource) {
        // Only the page on screen is resumed, so only it takes the landing's deep-link events.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabSource = tabSource;
    }

    @Override
    public int getCount() {
        return tabSource.getCount();
    }

    @Override
    public Fragment getItem(int position) {
        return tabSource.getFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return tabSource.getTitle(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }


    /**
     * FragmentPagerAdapter calls getFragment only for a position whose fragment is not already
     * held by the FragmentManager.
     */
    public interface TabSource {

        String getTitle(int position);
        Fragment getFragment(int position);
        int getCount();
    }
}
