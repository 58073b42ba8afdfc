package com.example.waheguru.staffbenifitfund.base_classes;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.waheguru.staffbenifitfund.R;

public class BaseFragment extends Fragment {

	/**
	 * True between onPause and onResume; transactions are skipped then, which avoids committing
	 * after state is saved.
	 */
	private boolean pause;

	/**
	 * <p>
	 * Replace fragment method
	 * </p>
	 *
	 * @param fragClassNam
	 *            name of class to replace
	 * @param backStackName
	 *            name of back stack
	 * @param addBacStack
	 *            boolean value is fragment need to add to backstack or not
	 * @param bundle
	 *            fragment bundle
	 */
	public void replaceFragment(String fragClassNam, String backStackName, boolean addBacStack, Bundle bundle) {
		if (!pause) {
			// Works on the child manager, so R.id.container must exist inside this fragment's own
			// layout.
			FragmentManager fragmentManager = getChildFragmentManager();
			Fragment oldFragment = fragmentManager.findFragmentByTag(fragClassNam);
			if (oldFragment != null) {
				fragmentManager.beginTransaction().remove(oldFragment).commit();
			}
			Fragment newFragment = Fragment.instantiate(getActivity(), fragClassNam, bundle);
			if (addBacStack) {
				fragmentManager.beginTransaction().replace(R.id.container, newFragment, fragClassNam).addToBackStack(backStackName).commit();
			} else {
				fragmentManager.beginTransaction().replace(R.id.container, newFragment, fragClassNam).commit();
			}
		}
	}

	/**
	 * @see Fragment#onPause()
	 */
	@Override
	public void onPause() {
		super.onPause();
		pause = true;
	}

	/**
	 * @see Fragment#onResume()
	 */
	@Override
	public void onResume() {
		super.onResume();
		pause = false;
	}

}
