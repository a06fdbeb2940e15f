/*
 * Launch screen that checks media or storage permission and moves to MainActivity once permission
 * is recorded as granted. A Runnable is posted 3000 ms after every onResume and removed in
 * onPause. When it runs, it either opens MainActivity or, if permission is still missing, reposts
 * itself for another 3000 ms. The permission result updates the shared
 * ApplicationClass.permissionGranted flag that this polling reads.
 */
package com.zenroro.hindisad;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.app.ActivityCompat;
import androidx.core.content.a_2;

import com.google.android.gms.ads.MobileAds;
import com.images.hindisad.shayri.R;

import i6.e_2;

public class Splash extends Activity {
    /**
     * Delay in milliseconds between a resume or a failed check and the next navigation check.
     */
    long delayMillis = 3000;
    Handler handler = new Handler();
    Runnable nextScreenTask;

    /**
     * While permission stays false, each run reposts the task 3000 ms later, repeating until it is
     * granted or onPause removes the task.
     */
    private void scheduleNavigation() {
        if (ApplicationClass.permissionGranted) openMain();
        else handler.postDelayed(nextScreenTask, delayMillis);
    }

    /**
     * finish() drops the splash from the back stack, so pressing back in MainActivity does not
     * return here.
     */
    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Returns true only if the needed permissions are already granted. Otherwise it starts a
     * request with code 1 and returns false, leaving the outcome to onRequestPermissionsResult.
     * API 33 and up asks for READ_MEDIA_IMAGES, API 23 to 32 need both external-storage
     * permissions, and below 23 it returns true with no request.
     */
    public boolean checkStoragePermissions() {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.M) {
            if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                if (a_2.a(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                    return true;
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 1);
                    return false;
                }
            } else {
                if (a_2.a(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && a_2.a(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    return true;
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    return false;
                }
            }

        } else {
            return true;
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MobileAds.a(getApplicationContext());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        e_2.p(getApplicationContext());
        helpers.AdManager.getInstance().loadAd(this);
        ApplicationClass.permissionGranted = checkStoragePermissions();
        // Only created here; the first post happens in onResume.
        nextScreenTask = () -> scheduleNavigation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nextScreenTask != null) handler.removeCallbacks(nextScreenTask);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions
                , grantResults);
        // An empty result array leaves the flag unchanged. Only the first entry is checked, so on
        // API 23 to 32 the second entry, the read permission's result, is not looked at.
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ApplicationClass.permissionGranted = true;
            } else {
                // Denial ends the splash with finish(), so MainActivity is not opened.
                ApplicationClass.permissionGranted = false;
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume posts one task and the matching onPause removes it, so pausing and resuming
        // does not stack duplicate checks.
        if (nextScreenTask != null) handler.postDelayed(nextScreenTask, delayMillis);
    }
}
