package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.wallet.data.CommonWalletObjectCreator;
import parcels.ParcelBase;
import support.ParcelWriter;

/**
 * Stand-in for play-services-wallet's CommonWalletObject: fields 2 to 20 as CommonWalletObjectCreator
 * reads them (eight strings, a state, the lists and the validity range). a is the object id.
 */
public final class CommonWalletObject extends ParcelBase {
    public static final Parcelable.Creator<CommonWalletObject> CREATOR = new CommonWalletObjectCreator();
    public String a;
    public String[] texts = new String[7];
    public int state;
    /**
     * Raw lists here, so any element type is accepted and written; the library's lists are typed,
     * such as its messages and LatLng locations.
     */
    public ArrayList transactions = new ArrayList<>();
    /**
     * Typed as any Parcelable here; the library's field is a wobs TimeInterval.
     */
    public Parcelable validTimeRange;
    public ArrayList locations = new ArrayList<>();
    public String infoModuleText;
    public String infoModuleTitle;
    public ArrayList pairGroups = new ArrayList<>();
    public boolean infoModuleShown;
    public ArrayList imageModules = new ArrayList<>();
    public ArrayList namePairs = new ArrayList<>();
    public ArrayList linkModules = new ArrayList<>();

    public CommonWalletObject() {
    }

    public CommonWalletObject(String id, String text3, String text4, String text5, String text6, String text7, String text8, String text9, int state, ArrayList transactions, Parcelable validTimeRange, ArrayList locations, String infoModuleText, String infoModuleTitle, ArrayList pairGroups, boolean infoModuleShown, ArrayList imageModules, ArrayList namePairs, ArrayList linkModules) {
        this.a = id;
        this.texts = new String[]{text3, text4, text5, text6, text7, text8, text9};
        this.state = state;
        this.transactions = transactions;
        this.validTimeRange = validTimeRange;
        this.locations = locations;
        this.infoModuleText = infoModuleText;
        this.infoModuleTitle = infoModuleTitle;
        this.pairGroups = pairGroups;
        this.infoModuleShown = infoModuleShown;
        this.imageModules = imageModules;
        this.namePairs = namePairs;
        this.linkModules = linkModules;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, out);
        ParcelWriter.writeString(out, 2, a, false);
        for (int index = 0; index < texts.length; index++) {
            ParcelWriter.writeString(out, 3 + index, texts[index], false);
        }
        ParcelWriter.writeInt(out, 10, state);
        ParcelWriter.writeTypedList(out, 11, transactions, false);
        ParcelWriter.writeParcelable(out, 12, validTimeRange, flags, false);
        ParcelWriter.writeTypedList(out, 13, locations, false);
        ParcelWriter.writeString(out, 14, infoModuleText, false);
        ParcelWriter.writeString(out, 15, infoModuleTitle, false);
        ParcelWriter.writeTypedList(out, 16, pairGroups, false);
        ParcelWriter.writeBoolean(out, 17, infoModuleShown);
        ParcelWriter.writeTypedList(out, 18, imageModules, false);
        ParcelWriter.writeTypedList(out, 19, namePairs, false);
        ParcelWriter.writeTypedList(out, 20, linkModules, false);
        ParcelWriter.finishObjectHeader(headerStart, out);
    }
}
