/*
 * Handles a click on the submit control and fills a ChallengeResponseData according to the owner's
 * UI type code. Codes 01 and 03 take the text input and the form entry, 02 takes the selected
 * option, and 04 only marks continue. If the submit button is then disabled, it is re-enabled and
 * nothing is sent. Otherwise the info-option choice is added and the response is wrapped with the
 * current challenge, stored and sent, as the resend path does.
 */
package com.solretix.ui;

import android.view.View;

import app.codec.ChallengeEventLogger;
import app.codec.ChallengeResponseData;
import app.codec.CharArrayUtils;
import app.codec.Choice;
import app.codec.DetailViewModel;
import app.codec.SdkConfig;

import java.util.AbstractList;

public final class ChallengeSubmitListener implements ChallengeViews.ClickCallback {
    public ChallengeScreen owner;

    public ChallengeSubmitListener(ChallengeScreen screen) {
        this.owner = screen;
    }

    @Override
    public final void onClick(View view) {
        ChallengeEventLogger.getInstance().logEvent("Native Challenge Screen", "Submit authentication pressed", null);
        ChallengeResponseData response = new ChallengeResponseData();
        String uiType = ChallengeScreen.getUiType(this.owner);
        // 65535 means no known UI type. Any code other than 01 to 04 keeps this value, so no entry
        // is set and only the later steps run.
        char c = 65535;
        // A string switch is done in two steps: the hash picks a case and equals confirms it,
        // since different strings can share a hash. For example, "02" hashes to 48*31+50 = 1538.
        switch (uiType.hashCode()) {
            case 1537:
                if (uiType.equals("01")) {
                    c = 0;
                    break;
                }
                break;
            case 1538:
                if (uiType.equals("02")) {
                    c = 1;
                    break;
                }
                break;
            case 1539:
                if (uiType.equals("03")) {
                    c = 2;
                    break;
                }
                break;
            case 1540:
                if (uiType.equals("04")) {
                    c = 3;
                    break;
                }
                break;
        }
        if (c == 0) {
            if (ChallengeScreen.getTextInput(this.owner).getInstance() != null
                    && ChallengeScreen.getTextInput(this.owner).getInstance().length() > 0) {
                response.entry = CharArrayUtils.toCharArray(ChallengeScreen.getTextInput(this.owner).getInstance().toString());
            } else if (ChallengeScreen.allowsEmptyEntry(this.owner)) {
                response.entry = CharArrayUtils.toCharArray("");
            }
        } else if (c == 1) {
            // An index of -1 means no option is chosen. Any other index is used to look up the
            // option in owner.options, so it must be within that list's range.
            if (ChallengeScreen.getSelection(this.owner) != null && ChallengeScreen.getSelection(this.owner).index != -1) {
                ChallengeScreen screen = this.owner;
                ChallengeScreen.refreshOptions(screen, ChallengeScreen.getOptionGroup(screen), true);
                ChallengeScreen screen2 = this.owner;
                AbstractList list = screen2.options;
                screen2.selectedOptionId = ((SdkConfig) list.get(ChallengeScreen.getSelection(screen2).index)).id;
                // Entry is set only when the selected entry is non-empty; otherwise the response
                // goes out without an entry.
                if (!ChallengeScreen.getSelectedEntry(this.owner).isEmpty()) {
                    response.entry = CharArrayUtils.toCharArray(ChallengeScreen.getSelectedEntry(this.owner));
                }
            } else if (ChallengeScreen.allowsEmptyEntry(this.owner)) {
                response.entry = CharArrayUtils.toCharArray("");
            } else {
                // With no selection and empty entry not allowed, the button is disabled here. The
                // check below then turns it back on and returns early, so this click ends with the
                // button enabled and no request sent.
                ChallengeScreen.getSubmitButton(this.owner).setEnabled(false);
            }
        } else if (c == 2) {
            if (!ChallengeScreen.getFormEntry(this.owner).isEmpty()) {
                response.entry = CharArrayUtils.toCharArray(ChallengeScreen.getFormEntry(this.owner));
            } else if (ChallengeScreen.allowsEmptyEntry(this.owner)) {
                response.entry = CharArrayUtils.toCharArray("");
            }
        } else if (c == 3) {
            // Code 04 carries no entry; continuePressed alone marks this submit.
            response.continuePressed = true;
        }
        // A disabled submit button is only re-enabled; nothing is sent then.
        if (!ChallengeScreen.getSubmitButton(this.owner).isEnabled()) {
            ChallengeScreen.getSubmitButton(this.owner).setEnabled(true);
            return;
        }
        // infoChoice is set only when the challenge has non-empty info text. A null info option or
        // a state of 0 counts as not selected.
        if (ChallengeScreen.getChallenge(this.owner).infoText != null && !ChallengeScreen.getChallenge(this.owner).infoText.isEmpty()) {
            if (ChallengeScreen.getInfoOption(this.owner) != null && ChallengeScreen.getInfoOption(this.owner).state != 0) {
                response.infoChoice = Choice.SELECTED;
            } else {
                response.infoChoice = Choice.NOT_SELECTED;
            }
        }
        ChallengeScreen screen3 = this.owner;
        // The request is stored on the owner before sending and read back on the next call, so the
        // sent request is the one just built.
        ChallengeScreen.setRequest(screen3, new DetailViewModel(ChallengeScreen.getChallenge(screen3), response));
        ChallengeScreen screen4 = this.owner;
        ChallengeScreen.sendRequest(screen4, ChallengeScreen.getRequest(screen4));
    }
}
