/*
 * Abstract SherlockFragment base whose subclasses must supply the IActivity methods.
 */
package com.bramelia.kft.basefragment;

import com.actionbarsherlock.app.SherlockFragment;
import com.bramelia.kft.constant.IActivity;

public abstract class BaseFragment extends SherlockFragment implements IActivity {

}
