/*
 * Feeds a profile view pager: page 0 is a personal-information fragment that gets the
 * constructor's address as its "address" argument, page 1 is a vehicle-information fragment, and
 * the page count is the totalTabs value passed in.
 */
package com.evlavio.profile.adapters;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evlavio.profile.fragments.PersonalInformationProfileFragment;
import com.evlavio.profile.fragments.VehicleInformationProfileFragment;

public class ProfileAdapter extends FragmentStatePagerAdapter {


    private int totalTabs;
    private Context context;
    private String address ;

    public ProfileAdapter(FragmentManager fm, Context context, int totalTabs,String address) {
        super(fm);
        this.context = context;
        this.totalTabs = totalTabs;
        this.address = address;
    }


    @Nullable
    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter calls this when a page needs a fragment, so each call builds a
        // new one; any position other than 0 or 1 returns null.
        switch (position) {
            case 0:
                Bundle args = new Bundle();
                args.putString("address", address);


                Fragment fragmentPersonalInfo=new PersonalInformationProfileFragment();
                fragmentPersonalInfo.setArguments(args);
                return fragmentPersonalInfo;
            case 1:
                return new VehicleInformationProfileFragment();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return totalTabs;
    }
}
