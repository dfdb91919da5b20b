/*
 * Empty Fragment subclass that adds no members to Fragment.
 */
package app.common.views.fragments;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

}
