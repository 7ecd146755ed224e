package com.solretix.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import app.codec.DetailViewModel;
import app.codec.SdkConfig;

/**
 * Stand-in for the EMV 3-DS SDK's native challenge screen (payment SDK, not in the build) as its
 * click listeners reach it: the challenge shown, what the cardholder entered or chose, and the
 * request built from it. No issuer's server answers a challenge here: each request sent is
 * answered "N" (not authenticated), so no payment goes through.
 */
public class ChallengeScreen {
    public final Challenge challenge;
    public final TextInput textInput = new TextInput();
    public final Selection selection = new Selection();
    public final OptionGroup optionGroup = new OptionGroup();
    public final InfoOption infoOption = new InfoOption();
    public final ArrayList<SdkConfig> options = new ArrayList<>();
    public final View submitButton;
    public boolean allowsEmptyEntry;
    public String selectedOptionId;
    public String formEntry = "";
    public DetailViewModel request;
    public final List<DetailViewModel> sent = new ArrayList<>();
    public String transactionStatus;

    public ChallengeScreen(Context context, Challenge challenge) {
        this.challenge = challenge;
        this.submitButton = new Button(context);
    }

    public static String getUiType(ChallengeScreen screen) {
        return screen.challenge.uiType;
    }

    public static Challenge getChallenge(ChallengeScreen screen) {
        return screen.challenge;
    }

    public static TextInput getTextInput(ChallengeScreen screen) {
        return screen.textInput;
    }

    public static boolean allowsEmptyEntry(ChallengeScreen screen) {
        return screen.allowsEmptyEntry;
    }

    public static Selection getSelection(ChallengeScreen screen) {
        return screen.selection;
    }

    public static OptionGroup getOptionGroup(ChallengeScreen screen) {
        return screen.optionGroup;
    }

    /** Shows the group's options again; the chosen index then points into screen.options. */
    public static void refreshOptions(ChallengeScreen screen, OptionGroup group, boolean showSelection) {
        screen.options.clear();
        screen.options.addAll(group.choices);
    }

    /** The chosen option's id, or "" when none is chosen. */
    public static String getSelectedEntry(ChallengeScreen screen) {
        return screen.selectedOptionId == null ? "" : screen.selectedOptionId;
    }

    public static String getFormEntry(ChallengeScreen screen) {
        return screen.formEntry;
    }

    public static View getSubmitButton(ChallengeScreen screen) {
        return screen.submitButton;
    }

    public static InfoOption getInfoOption(ChallengeScreen screen) {
        return screen.infoOption;
    }

    public static void setRequest(ChallengeScreen screen, DetailViewModel request) {
        screen.request = request;
    }

    public static DetailViewModel getRequest(ChallengeScreen screen) {
        return screen.request;
    }

    public static void sendRequest(ChallengeScreen screen, DetailViewModel request) {
        screen.sent.add(request);
        screen.transactionStatus = "N";
    }

    /** The challenge shown: its UI type ("01" text, "02" single choice, "03" multiple choice, "04" out of band) and info text. */
    public static final class Challenge {
        public final String uiType;
        public final String infoText;

        public Challenge(String uiType, String infoText) {
            this.uiType = uiType;
            this.infoText = infoText;
        }
    }

    /** The text the cardholder typed. */
    public static final class TextInput {
        public CharSequence text;

        public CharSequence getInstance() {
            return text;
        }
    }

    /** The chosen option's index, -1 for none. */
    public static final class Selection {
        public int index = -1;
    }

    /** The options the challenge offers. */
    public static final class OptionGroup {
        public final List<SdkConfig> choices = new ArrayList<>();
    }

    /** The info check box: state 0 is unchecked. */
    public static final class InfoOption {
        public int state;
    }
}
