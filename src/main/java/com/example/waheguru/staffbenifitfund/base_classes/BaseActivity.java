package com.example.waheguru.staffbenifitfund.base_classes;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Patterns;
import android.view.Display;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.waheguru.staffbenifitfund.R;

/**
 * Base Activity from where the base controller of whole application is maintained
 */
public class BaseActivity extends BaseApi {
	protected TextView txtMenu;
	protected MenuItem menuRupee;

	/**
	 * Called when the activity is starting.
	 * 
	 * @param savedInstanceState
	 *            If the activity is being re-initialized after previously being
	 *            shut down then this Bundle contains the data it most recently
	 *            supplied in onSaveInstanceState(Bundle). Note: Otherwise it is
	 *            null.
	 * @param persistentState
	 *            The data most recently supplied in onSaveInstanceState(Bundle)
	 *            only used if the activity had previously been initialized and
	 *            then shut down.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
		// Window features must be requested before content is set, so this stays ahead of
		// super.onCreate.
		getWindow().requestFeature(Window.FEATURE_PROGRESS);
		super.onCreate(savedInstanceState, persistentState);

	}

	/**
	 * Replace fragment method
	 *
	 * @param fragClassNam
	 *            name of class
	 * @param backStackName
	 *            name of back stack
	 * @param addBacStack
	 *            boolean value is fragment need to add to backstack or not
	 * @param bundle
	 *            fragment bundle
	 */
	public void replaceFragment(String fragClassNam, String backStackName, boolean addBacStack, Bundle bundle) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		// Fragments are tagged with their class name, so an earlier instance of the same class is
		// found and removed first.
		Fragment oldFragment = fragmentManager.findFragmentByTag(fragClassNam);
		if (oldFragment != null) {
			fragmentManager.beginTransaction().remove(oldFragment).commit();
		}
		// Uses the context field inherited from BaseApi rather than this activity.
		Fragment newFragment = Fragment.instantiate(context, fragClassNam, bundle);

		if (addBacStack) {
			fragmentManager.beginTransaction().replace(R.id.container, newFragment, fragClassNam).addToBackStack(backStackName).commit();
		} else {
			fragmentManager.beginTransaction().replace(R.id.container, newFragment, fragClassNam).commit();
		}
	}

	/**
	 * Replace fragment method
	 *
	 * @param fragClassNam
	 *            name of class
	 * @param backStackName
	 *            name of back stack
	 * @param addBacStack
	 *            boolean value is fragment need to add to backstack or not
	 * @param bundle
	 *            fragment bundle
	 */
	public void replaceFragmentwithAnimmationLeft(String fragClassNam, String backStackName, boolean addBacStack, Bundle bundle) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		Fragment oldFragment = fragmentManager.findFragmentByTag(fragClassNam);
		if (oldFragment != null) {
			fragmentManager.beginTransaction().remove(oldFragment).commit();
		}
		// The four animations are enter, exit, pop enter and pop exit; the last two play only when
		// the entry is popped from the back stack.
		Fragment newFragment = Fragment.instantiate(context, fragClassNam, bundle);

		if (addBacStack) {
			fragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_left,
					R.anim.slide_out_left, R.anim.slide_in_right, R.anim.slide_out_right)
					.replace(R.id.container, newFragment, fragClassNam).addToBackStack(backStackName).commit();
		} else {
			fragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_left,
					R.anim.slide_out_left, R.anim.slide_in_right, R.anim.slide_out_right)
					.replace(R.id.container, newFragment, fragClassNam).commit();
		}
	}

	/**
	 * Replace fragment method
	 *
	 * @param fragClassNam
	 *            name of class
	 * @param backStackName
	 *            name of back stack
	 * @param addBacStack
	 *            boolean value is fragment need to add to backstack or not
	 * @param bundle
	 *            fragment bundle
	 */
	public void replaceFragmentwithAnimBottom(String fragClassNam, String backStackName, boolean addBacStack, Bundle bundle) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		Fragment oldFragment = fragmentManager.findFragmentByTag(fragClassNam);
		if (oldFragment != null) {
			fragmentManager.beginTransaction().remove(oldFragment).commit();
		}
		Fragment newFragment = Fragment.instantiate(context, fragClassNam, bundle);
		// A freshly instantiated fragment has no tag yet, so this pop normally does not run.
		if (newFragment.getTag() != null) {
			fragmentManager.popBackStack(newFragment.getTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}
		if (addBacStack) {
			// Passing 0 for exit and pop enter means the outgoing and returning screens change
			// without animation.
			fragmentManager
					.beginTransaction()
					.setCustomAnimations(R.anim.slide_in_top, 0, 0,
							R.anim.slide_out_bottom)
					.replace(R.id.container, newFragment, fragClassNam)
					.addToBackStack(backStackName).commit();
		} else {
			fragmentManager
					.beginTransaction()
					.setCustomAnimations(R.anim.slide_in_top, 0, 0,
							R.anim.slide_out_bottom)
					.replace(R.id.container, newFragment, fragClassNam).commit();
		}
	}

	/**
	 * Shows a dialog fragment, attaching the bundle as its arguments if given
	 *
	 * @param fragment
	 *            instance
	 * @param bundle
	 *            bundle containing data
	 */
	public void showDialog(DialogFragment fragment, Bundle bundle) {
		if (bundle != null) {
			fragment.setArguments(bundle);
		}
		// The class name serves as the tag, so getCurrentFrag can find the dialog by that name.
		fragment.show(getSupportFragmentManager(), fragment.getClass().getName());
	}

	/**
	 * getting instance of current fragment using its tag
	 *
	 * @param tag
	 *            name of fragment class
	 * @return return the fragment instance
	 */
	protected Fragment getCurrentFrag(String tag) {
		FragmentManager fm = getSupportFragmentManager();
		Fragment frag = fm.findFragmentByTag(tag);
		return frag;
	}

	/**
	 * method to validate an email address
	 *
	 * @param target
	 *            string to be checked
	 * @return true if valid else false
	 */
	public final static boolean isValidEmail(CharSequence target) {
		// Null counts as invalid rather than being passed to the matcher.
		if (target == null) {
			return false;
		} else {
			return Patterns.EMAIL_ADDRESS.matcher(target).matches();
		}
	}

	/**
	 * Function to return the screen orientations
	 *
	 * @return the mode on screen size
	 */
	public int getScreenOrientation() {

		Display getOrient = getWindowManager().getDefaultDisplay();
		// Returns 1 for portrait (width less than height), 2 for landscape, 3 when both sides are
		// equal.
		int orientation = 3;

		if (getOrient.getWidth() == getOrient.getHeight()) {
			orientation = 3;
		} else {
			if (getOrient.getWidth() < getOrient.getHeight()) {
				orientation = 1;
			} else {
				orientation = 2;
			}
		}

		return orientation;
	}

	protected void showHideRupeeMenu(boolean isVisible) {
		// Null until the menu has been created, so calls made earlier are ignored.
		if (menuRupee!=null){
			menuRupee.setVisible(isVisible);
		}
	}
}
