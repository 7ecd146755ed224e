/*
 * Runs one of several callbacks on a single target object, chosen by the integer kind given to the
 * constructor, so one class can serve as a deferred-value handler, an Rx Consumer and an Rx
 * Function. Each method casts target to the type its branch for that kind expects, so the caller
 * must pair each kind with a matching target type or the cast throws ClassCastException. The same
 * kind number means different things in accept and apply: kind 0 registers trigger events in
 * accept but records dropped rows in apply. The accept branches mostly update view-model fields
 * and dispose or renew subscriptions.
 */
package app.dispatch;

import android.database.Cursor;
import android.text.TextUtils;

import com.bellarix.video.LandscapePlayerAndCastPayerActivity;

import java.util.HashSet;
import java.util.Iterator;

import app.analytics.ResultMapper;
import app.inapp.CallbackDispatcher;
import app.inapp.CampaignStore;
import app.inapp.ComponentHolder;
import app.inapp.MessageLoader;
import app.inapp.TriggerManager;
import app.player.ErrorHandler;
import app.playback.StateCallback;

import app.viewmodel.BillingViewModel;
import app.viewmodel.DownloadViewModel;
import app.viewmodel.EpisodeViewModel;
import app.viewmodel.ErrorDispatcher;
import app.viewmodel.PinViewModel;
import app.viewmodel.PlayerViewModel;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.ViewModelDispatcher;

import campaign.CampaignContent;
import campaigns.CampaignsResponse;
import deferred.ValueProvider;
import flow.ExpandedStream;
import app.events2.FeatureBootstrap;
import app.events2.ResultDispatcher;
import app.events2.TaskCallbacks;
import helpers.FunctionHelpers;
import logging.LogHelper;
import maybe.FilteredMaybe;
import maybe.MappedMaybe;
import maybe.MaybeStream;
import metrics.DroppedEvent;
import observable.ContainsCheck;
import observable.MappedStream;
import preferences.PreferenceSnapshot;
import reactive.MaybeValue;
import reactive.SingleValue;
import single.MappedSingle;
import single.PeekedSingle;
import single.ResumedSingle;
import support.Logger;
import triggers.TriggerCondition;

public final class EventCallbackHandler implements
  ConfigRepository.ConfigListener,
  io.reactivex.functions.Function<Object, Object>,
  deferred.DeferredValue.Handler,
  io.reactivex.functions.Consumer<Object>

{
    /**
     * Object every callback acts on; its runtime type must match the cast made by whichever method
     * and kind run.
     */
    public final Object target;
    /**
     * Branch selector, fixed at construction; in accept, any value outside 0–6 falls through to
     * the download branch.
     */
    public final int kind;

    public EventCallbackHandler(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind: the target is always cast to ComponentHolder and its instance is set to
     * whatever the provider yields.
     */
    @Override
    public void handle(ValueProvider subred) {
        ComponentHolder k = (ComponentHolder)this.target;
        k.instance = subred.get();
    }

    @Override
    public void accept(Object l) {
        if (this.kind == 0) {
            TriggerManager k = (TriggerManager) this.target;
            CampaignsResponse response = (CampaignsResponse) l;
            // A HashSet removes duplicates, so two campaigns both triggering the same event name
            // add one entry, and empty names are skipped.
            HashSet events = new HashSet();
            Iterator campaigns = response.getCampaigns().iterator();

            while(campaigns.hasNext()) {
                CampaignContent content = (CampaignContent)campaigns.next();
                Iterator conditions = content.getTriggers().iterator();

                while(conditions.hasNext()) {
                    TriggerCondition condition = (TriggerCondition)conditions.next();
                    if (!TextUtils.isEmpty(condition.getEvent().getName())) {
                        events.add(condition.getEvent().getName());
                    }
                }
            }

            // Only logs the limit; the set is not trimmed here, so 60 names are all passed to
            // registerEvents.
            if (events.size() > 50) {
                LogHelper.info("Too many contextual triggers defined - limiting to 50");
            }

            LogHelper.debug("Updating contextual triggers for the following analytics events: " + events);
            k.connector.registerEvents(events);
        }
        else if (this.kind == 1) {
            LandscapePlayerAndCastPayerActivity victim = (LandscapePlayerAndCastPayerActivity) this.target;
            String target = (String) l;
            String user_id = LandscapePlayerAndCastPayerActivity.userId;

            if (!target.equals("paid")) {
                target.equals("free");
            }

            // Disposes only a subscription that exists and is still live.
            if (victim.subscriptionDisposable != null && !victim.subscriptionDisposable.isDisposed()) {
                victim.subscriptionDisposable.dispose();
            }

        }
        // Billing view model
        else if (this.kind == 2) {
            BillingViewModel victim = (BillingViewModel) this.target;
            String target = (String) l;

            // A null title leaves the text and busy flag untouched, but both subscriptions below
            // are made in either case.
            if (target != null){
                victim.titleText.set(target);
                victim.isBusy.set(true);
            }
            // Stores the disposables so later callbacks can release them; the error handlers route
            // failures back to this view model.
            victim.refreshTask = victim.config.observeAccessToken().subscribe(new ViewModelDispatcher(victim, 0), new ErrorHandler(1));
            victim.pollTask = victim.config.observeLoggedIn().subscribe(new CallbackDispatcher(victim, 2), new ErrorDispatcher(victim, 0));
        }
        // Episode view model
        else if (this.kind == 3) {
            EpisodeViewModel victim = (EpisodeViewModel) this.target;
            String target = (String) l;
            victim.result.set(target);
            // The result is published before the subscription that delivered it is disposed.
            victim.dispose(victim.subscription);
        }
        // Profile
        else if (this.kind == 4) {
            ProfileViewModel victim = (ProfileViewModel) this.target;
            String target = (String)l;

            // Only the exact strings "paid" and "free" change isPaid; any other value leaves it
            // unchanged.
            if (target.equals("paid")) {
                victim.isPaid.set(true);
            } else if (target.equals("free")) {
                victim.isPaid.set(false);
            }

            // The old subscription is disposed before the new one replaces it in the same field,
            // so only one stays active.
            victim.dispose(victim.subscription);
            victim.subscription = victim.repository.observeSubscriptionPackage().subscribe(new CallbackDispatcher(victim, 4), new ErrorDispatcher(victim, 2));
        }
        // Pin view model
        else if (this.kind == 5) {
            PinViewModel victim = (PinViewModel)this.target;
            String target = (String)l;
            // The subscription is disposed first, then the received state string is published.
            victim.dispose(victim.subscription);
            victim.state.set(target);
        }
        // Player view model
        else if (this.kind == 6) {
            PlayerViewModel victim = (PlayerViewModel) this.target;
            Boolean target = (Boolean) l;
            victim.isBusy.postValue(target);
        }
        // Download view model
        else {
            // Reached for every kind not handled above; hasValue records only whether the string
            // was non-null.
            DownloadViewModel victim = (DownloadViewModel)this.target;
            String target = (String) l;
            if (target != null) {
                victim.hasValue.set(true);
            } else {
                victim.hasValue.set(false);
            }
            victim.dispose(victim.subscription);
        }

    }


    @Override
    public Object apply(Object value) {
        // Kind 0 reads each row as column 0 = project number and column 1 = app instance id,
        // records it as dropped for reaching the retry limit, and returns null once the cursor is
        // exhausted.
        if (this.kind == 0) {
            ConfigRepository configrepository = (ConfigRepository)this.target;
            Cursor cursor = (Cursor)value;

            while(cursor.moveToNext()) {
                int projectnumber = cursor.getInt(0);
                String appinstanceid = cursor.getString(1);

                configrepository.recordDropped(projectnumber, DroppedEvent.Reason.MAX_RETRIES_REACHED, appinstanceid);
            }

        } else if (this.kind == 1) {
            MessageLoader loader = (MessageLoader)this.target;

            CampaignContent f = (CampaignContent)value;
            // test campaigns are passed on without the store lookup
            if (f.isTestCampaign()) {
                return MaybeValue.just(f);
            }

            CampaignStore store = loader.campaignStore;
            String creatives;
            // The id to look up comes from the standard payload for vanilla campaigns and from the
            // experiment payload for all other types.
            if (f.getPayloadType().equals(CampaignContent.PayloadType.VANILLA_PAYLOAD)) {
                creatives = f.getStandardPayload().getCampaignId();
            } else {
                creatives = f.getExperimentPayload().getCampaignId();
            }
            // Builds a lazy chain: load the store, map and expand its contents into a stream, map
            // each element, then check whether any element equals the campaign id.
            MaybeStream invocation = store.load();
            MappedMaybe mapped = new MappedMaybe
                (invocation,
                 new ResultDispatcher()
                 );

            ExpandedStream expanded = new ExpandedStream(mapped, new Logger());
            MappedStream extractor = new MappedStream
                (expanded, new TaskCallbacks(6));

            // A null id fails here with NullPointerException, before the equality predicate is
            // built.
            if (creatives == null) {
                throw new NullPointerException("element is null");
            }
            ContainsCheck allow = new ContainsCheck (extractor, new FunctionHelpers.EqualsPredicate(creatives));
            MappedSingle allow1 = new MappedSingle (allow, new ResultMapper());
            // Any error in the lookup chain turns into a false result instead of an error.
            ResumedSingle allow2 = new ResumedSingle
                (allow1, new FunctionHelpers.ConstantSupplier(SingleValue.just(Boolean.FALSE)));
            PeekedSingle allow3 = new PeekedSingle(allow2, new CallbackDispatcher(f, 1));

            // The peeked boolean is filtered, and only a value that passes is mapped to the final
            // Maybe; returned as built, without subscribing.
            MappedMaybe arr = new MappedMaybe
                (new FilteredMaybe
                         (allow3, new FeatureBootstrap(6)),
                 new StateCallback(f, 2));

            return arr;
        }
        else {
            // Every kind other than 0 and 1 reads the upgradable flag from the preference
            // snapshot, using a key held by the UserSettings target.
            PreferenceSnapshot sharedPrefrences = (PreferenceSnapshot) value;
            return (Boolean) sharedPrefrences.get(((app.settings.UserSettings)target).isUpgradable);
        }
        // Only kind 0 reaches this return.
        return null;
    }

}
