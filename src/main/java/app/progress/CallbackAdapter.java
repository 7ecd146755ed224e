/*
 * Routes many unrelated callback interfaces through one object: each interface method casts the
 * shared target to the type that callback needs and forwards the argument to it. The methods c,
 * apply, invoke and accept pick a branch by type, and every other method ignores it. A caller must
 * pair each type code with a target of the matching class. A mismatch is not detected when the
 * object is built and only fails with a ClassCastException when the callback fires.
 */
package app.progress;

import androidx.lifecycle.MutableLiveData;

import com.paypal.pyplcheckout.home.view.interfaces.UpdateClientConfigListener;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;
import com.stripe.android.googlepaylauncher.GooglePayLauncherResult;
import com.stripe.android.payments.paymentlauncher.PaymentLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;

import app.playback.m1_2;
import app.playback.o1_2;

import app.progress.z_2;

import app.settings.UserSettings;
import app.util2.AppUtils;
import app.viewmodel.ContentViewModel;
import app.viewmodel.ModelConsumer;
import app.viewmodel.PinLockViewModel;
import app.viewmodel.PlayerViewModel;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.VerifyViewModel;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

// Shared callback whose behaviour is selected by {@code type}.
public final class CallbackAdapter implements c8.r_2.a_2, g9.b_2.a_2, kb.n_2.a_2, da.r_2.f_2, td.a_2, io.reactivex.functions.Function,
        UpdateClientConfigListener, androidx.activity.result.b_2, io.reactivex.functions.Consumer {
    /**
     * Branch selector read only by c, apply, invoke and accept. Any value not matched by an
     * explicit case falls through to that method's default branch.
     */
    public final int type;
    /**
     * Cast separately in each method, so one instance is only usable through the interface its
     * target was built for.
     */
    public final Object target;

    public CallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public int b(Object obj) {
        j9.v0_2 format = (j9.v0_2) this.target;
        da.n_2 codecInfo = (da.n_2) obj;
        Pattern pattern = da.r_2.a;
        try {
            return codecInfo.c(format) ? 1 : 0;
        } catch (da.r_2.b_2 unused) {
            return -1;
        }
    }

    @Override
    public void c(Object obj) {
        switch (this.type) {
            case 8:
                ((PaymentLauncher.PaymentResultCallback) this.target).onPaymentResult((PaymentResult) obj);
                return;
            default:
                ((DefaultFlowController) this.target).onGooglePayResult$payments_core_release((GooglePayLauncherResult) obj);
                return;
        }
    }

    @Override
    public Object execute() {
        e9.q_2 this_apply = (e9.q_2) this.target;
        for (y8.s_2 context : this_apply.b.N()) {
            this_apply.c.b(context, 1);
        }
        return null;
    }

    @Override
    public void f(boolean enabled) {
        String this_trace = (String) this.target;
        if (enabled) {
            try {
                i8.a_2 data = new i8.a_2(this_trace);
                // Forwards only when both b and c came out of the parse non-null, passing a
                // together with the object's string form.
                if (data.b != null && data.c != null) {
                    a0.b0_2.r(data.a, data.toString());
                }
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 6: {
                oh.z_2 this$0 = (oh.z_2) this.target;
                String it = (String) obj;
                oh.f_2 cache = this$0.c;
                Objects.requireNonNull(cache);
                // The cache source is built from a memory lookup combined through bq.s_2 with a
                // storage lookup. The storage lookup parses with bj.e_2 and passes results to
                // oh.e_2 as they go by.
                dh.d_2 memoryCallable = new dh.d_2(cache, 1);
                bq.i memoryMaybe = new bq.i<>(memoryCallable);
                oh.h0_2 storage = cache.a;
                cj.y0_2<bj.e_2> parser = bj.e_2.H();
                Objects.requireNonNull(storage);
                oh.f0_2 storageCallable = new oh.f0_2(storage, parser);
                bq.i storageMaybe = new bq.i<>(storageCallable);
                oh.e_2 storeConsumer = new oh.e_2(cache, 0);
                wp.a_2.c_2 emptyAction;
                bq.q_2 storagePeek = new bq.q_2<>(storageMaybe, storeConsumer, emptyAction = wp.a_2.d);
                bq.s_2 cachedOrStored = new bq.s_2<>(memoryMaybe, storagePeek);
                m8.v_2 cacheFilter = new m8.v_2(cache, 4);
                bq.e_2 filtered = new bq.e_2<>(cachedOrStored, cacheFilter);
                f9.t_2 cacheConsumer = new f9.t_2(cache, 0);
                bq.q_2 filteredPeek = new bq.q_2<>(filtered, emptyAction, cacheConsumer);
                androidx.recyclerview.widget.l_2 successConsumer = new androidx.recyclerview.widget.l_2();
                bq.q_2 successPeek = new bq.q_2<>(filteredPeek, successConsumer, emptyAction);
                a1.g_2 failureConsumer = new a1.g_2();
                bq.p_2 cachedCampaigns = new bq.q_2<>(successPeek, emptyAction, failureConsumer).e(bq.d_2.a);
                j9.e0_2 cachedConsumer = new j9.e0_2(this$0, 0);
                f9.v_2 fetchedConsumer = new f9.v_2(this$0, 1);
                k9.q_2 campaignFunction = new k9.q_2(1, this$0, it);
                z_2 campaignLambda = new z_2(7);
                oh.x_2 campaignMapper = new oh.x_2(this$0, it, fetchedConsumer, campaignFunction, campaignLambda);
                bq.q_2 impressions = this$0.g.a();
                oh.y_2 impressionConsumer = new oh.y_2(0);
                bq.p_2 impressionsMaybe = new bq.q_2<>(impressions, emptyAction, impressionConsumer).b(bj.b_2.E()).e(pp.i.d(bj.b_2.E()));
                // Id and token are each wrapped lazily and zipped through j9.d0_2, then observed
                // on this$0.f.a, which feeds fetchFunction.
                td.d0_2 id = this$0.m.getId();
                gg.b_2 idCallable = new gg.b_2(id, 3);
                bq.c_2 idMaybe = new bq.c_2<>(idCallable);
                td.d0_2 token = this$0.m.getToken();
                gg.b_2 tokenCallable = new gg.b_2(token, 3);
                bq.c_2 tokenMaybe = new bq.c_2<>(tokenCallable);
                j9.d0_2 zipper = new j9.d0_2(8);
                wp.a_2.a_3 zipFunction = new wp.a_2.a_3<>(zipper);
                io.reactivex.MaybeSource[] sources = {idMaybe, tokenMaybe};
                bq.u_2 zipped = new bq.u_2<>(zipFunction, sources);
                pp.p_2 scheduler = this$0.f.a;
                // Fails fast with a message before the chain is built, rather than later at
                // subscription.
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                bq.o_2 observed = new bq.o_2<>(zipped, scheduler);
                e9.h_2 fetchFunction = new e9.h_2(this$0, observed);
                oh.u0_2 deviceInfo = this$0.k;
                pp.e_2 result;
                // When k9.c is set, only the "ON_FOREGROUND" trigger forces a service fetch.
                // Otherwise b alone decides. Example: c=true, b=true, trigger "ON_START" takes the
                // cache path; c=false, b=true, any trigger forces the fetch.
                if (deviceInfo.c ? it.equals("ON_FOREGROUND") : deviceInfo.b) {
                    b1.p_2.q(String.format("Forcing fetch from service rather than cache. Test Device: %s | App Fresh Install: %s",
                            Boolean.valueOf(this$0.k.b), Boolean.valueOf(this$0.k.c)));
                    bq.h_2 fetched = new bq.h_2<>(impressionsMaybe, fetchFunction);
                    bq.h_2 mapped = new bq.h_2<>(fetched, campaignMapper);
                    // Both branches end the same way: if the mapped chain is an xp.b_2, its c()
                    // result is returned, otherwise the chain is wrapped in bq.t_2.
                    result = (Object) mapped instanceof xp.b_2 ? ((xp.b_2) (Object) mapped).c() : new bq.t_2<>(mapped);
                } else {
                    b1.p_2.p("Attempting to fetch campaigns using cache");
                    // Cache path: cachedCampaigns comes first with the fetch as the second source,
                    // and fetched results pass through cachedConsumer before the shared
                    // campaignMapper.
                    bq.h_2 fetched = new bq.h_2<>(impressionsMaybe, fetchFunction);
                    bq.q_2 fetchedPeek = new bq.q_2<>(fetched, cachedConsumer, emptyAction);
                    bq.s_2 cachedOrFetched = new bq.s_2<>(cachedCampaigns, fetchedPeek);
                    bq.h_2 mapped = new bq.h_2<>(cachedOrFetched, campaignMapper);
                    result = (Object) mapped instanceof xp.b_2 ? ((xp.b_2) (Object) mapped).c() : new bq.t_2<>(mapped);
                }
                return result;
            }
            default: {
                UserSettings this_getSubscriptionType = (UserSettings) this.target;
                // Casts the lookup result to String, so the q3.d_2 argument must yield a string
                // for that key.
                return (String) ((q3.d_2) obj).b(this_getSubscriptionType.subscriptionType);
            }
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (this.type) {
            case 2:
                m1_2 playbackInfo = (m1_2) this.target;
                o1_2.b_2 invoke = (o1_2.b_2) obj;
                int playerConstant = j9.p0_2.H;
                invoke.j(playbackInfo.m);
                return;
            default:
                ((k9.u_2) obj).o0();
                return;
        }
    }

    @Override
    public void onUpdateClientConfig() {
        MainPaysheetViewModel.v((MainPaysheetViewModel) this.target);
    }

    @Override
    public Object then(td.i task) {
        td.j_2 taskCompletionSource = (td.j_2) this.target;
        ExecutorService executorService = lg.m0_2.a;
        if (task.r()) {
            taskCompletionSource.d(task.n());
        } else {
            Exception m = task.m();
            Objects.requireNonNull(m);
            taskCompletionSource.c(m);
        }
        return null;
    }

    @Override
    public void accept(Object obj) {
        switch (this.type) {
            case 0:
                td.j_2 taskCompletionSource = (td.j_2) this.target;
                taskCompletionSource.b(obj);
                return;
            case 1:
                ContentViewModel contentViewModel = (ContentViewModel) this.target;
                String str2 = (String) obj;
                contentViewModel.valueState.e(str2);
                // A non-null value marks content present and starts a load whose disposable
                // replaces loadDisposable. A null value only clears the flag. In both cases the
                // pending disposable is released afterwards.
                if (str2 != null) {
                    contentViewModel.hasValueState.e(true);
                    contentViewModel.loadDisposable = contentViewModel.userApi.load().e(new ModelConsumer(contentViewModel, 0), new oh.e_2(contentViewModel, 2));
                } else {
                    contentViewModel.hasValueState.e(false);
                }
                contentViewModel.dispose(contentViewModel.pendingDisposable);
                return;
            case 2:
                ProfileViewModel profileViewModel = (ProfileViewModel) this.target;
                String str3 = (String) obj;
                profileViewModel.valueState.e(str3);
                // Unlike case 1, the pending disposable is released before the new load, and the
                // load starts even when the value is null.
                profileViewModel.dispose(profileViewModel.pendingDisposable);
                profileViewModel.loadDisposable = profileViewModel.repository.load().e(new ModelConsumer(profileViewModel, 1), new oh.e_2(profileViewModel, 3));
                return;
            case 3:
                VerifyViewModel verifyViewModel = (VerifyViewModel) this.target;
                verifyViewModel.otpToken = (String) obj;
                verifyViewModel.dispose(verifyViewModel.resendDisposable);
                return;
            case 4:
                PinLockViewModel pinLockViewModel = (PinLockViewModel) this.target;
                String str4 = (String) obj;
                // No saved value moves the flow to step 1. A saved value moves it to step 3, keeps
                // the pin for comparison and posts the authenticate title. postValue delivers
                // these updates on the main thread later, not immediately.
                if (str4 == null) {
                    pinLockViewModel.stepLive.postValue(1);
                    return;
                } else {
                    pinLockViewModel.stepLive.postValue(3);
                    pinLockViewModel.savedPin = str4;
                    pinLockViewModel.titleLive.postValue(com.bellarix.video.R.string.authenticate_pin);
                    return;
                }
            default:
                PlayerViewModel playerViewModel = (PlayerViewModel) this.target;
                String str5 = (String) obj;
                MutableLiveData<String> mutableLiveData = playerViewModel.subtitleText;
                HashMap hashMap = AppUtils.responseMessages;
                // Masks every digit with an asterisk, so "Code 1234" becomes "Code ****". A null
                // value throws a NullPointerException here.
                mutableLiveData.postValue(str5.replaceAll("[0-9]", "*"));
                return;
        }
    }
}
