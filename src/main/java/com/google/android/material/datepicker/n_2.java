package com.google.android.material.datepicker;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import drawer.DrawerViews;

import screens.DrawerActivity;

/**
 * One click listener for several owners. Kind 7 opens the owner screen's side menu drawer, or
 * closes it when it is open.
 */
public final class n_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public n_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 7: {
                DrawerViews views = ((DrawerActivity) owner).drawerViews();
                DrawerLayout layout = views.drawerLayout;
                View drawer = views.drawerView;
                if (DrawerLayout.l(drawer)) {
                    layout.b(drawer);
                } else {
                    layout.m(drawer);
                }
                break;
            }
            default:
                break;
        }
    }
}
