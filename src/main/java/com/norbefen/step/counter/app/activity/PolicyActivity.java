/*
 * An empty screen whose behaviour is that of the platform's Activity.
 */
package com.norbefen.step.counter.app.activity;

import android.app.Activity;

public class PolicyActivity extends Activity {
}
