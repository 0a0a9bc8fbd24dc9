/*
 * Settings screen showing the device id, a QR code for the host's page for that id, and
 * host-specific hints. Depending on login, it also shows either an update-playlist button or an
 * animated arrow hint. inflateBinding binds the layout by hand, createViewModel resolves the
 * SettingsViewModel, and bindViews sets up the login-dependent views. renderState redraws the id,
 * QR code and hints from each SettingsState. As on the search screen, N stores the fragment on
 * MainTVActivity's factory field and K clears it only if unchanged, and back is consumed only when
 * exitAllowed is set.
 */
package com.ralteza.androidtv.ui.settings;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.e0_2;
import androidx.fragment.app.k1_2;
import androidx.lifecycle.p0_2;

import com.ralteza.androidtv.ui.main.MainTVActivity;
import com.ralteza_android_tv.pro.R;

import compat.ContextColors;

import auth.AuthRepository;

import runtime.KtRuntime;

import layouts.LayoutBinding;

import clicks.ClickListener;

import actions.ScreenAction;

import reflection.ClassRefs;

import screens.BaseFragment;
import screens.SettingsState;

import viewstate.StateViewModel;
import viewstate.UiState;

import bindings.SettingsBinding;

import viewmodel.ExtrasProducer;
import viewmodel.FactoryProducer;
import viewmodel.OwnerProvider;
import viewmodel.StoreProducer;

import delegates.LazyValue;

import util.AndroidUtils;

import binder.ViewBinder;

import extensions.ViewGroups;

import common.Version;

import appconfig.AppSettings;

import qr.QrCodeBuilder;

import app.AppContext;

import focus.FocusListener;

import tvui.OnBackPressedHandler;

public final class SettingsFragment extends BaseFragment<SettingsBinding, SettingsViewModel, SettingsState> implements OnBackPressedHandler {
    public static final Version VERSION = new Version(10, 0);

    /**
     * Must be assigned before bindViews runs; a null value makes bindViews throw through
     * throwUninitializedProperty.
     */
    public AuthRepository authRepository;

    /**
     * Read only by onBackPressed; while false, the back press is left to the caller.
     */
    public boolean exitAllowed;

    public AppSettings appSettings;

    @Override
    public final void K() {
        super.K();
        // Clears the field only while it still refers to this fragment, so a screen that has taken
        // it since keeps it.
        if (KtRuntime.areEqual(((MainTVActivity) V()).factory, this)) {
            ((MainTVActivity) V()).factory = null;
        }
    }

    @Override
    public final void N() {
        super.N();
        // The cast assumes the host is MainTVActivity; any other host throws ClassCastException.
        MainTVActivity activity = (MainTVActivity) V();
        activity.factory = this;
        activity.selectMenuItem(1);
    }

    @Override
    public final LayoutBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        KtRuntime.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_settings, parent, false);
        int i = R.id.arrow_hint;
        ConstraintLayout arrowHint = (ConstraintLayout) ViewBinder.findChildViewById(view, R.id.arrow_hint);
        if (arrowHint != null) {
            // left_arrow_icon and settings_top_hint_line1 must exist even though SettingsBinding
            // does not keep them.
            i = R.id.deviceId;
            TextView deviceId = (TextView) ViewBinder.findChildViewById(view, R.id.deviceId);
            if (deviceId != null) {
                i = R.id.left_arrow_icon;
                ImageView leftArrowIcon = (ImageView) ViewBinder.findChildViewById(view, R.id.left_arrow_icon);
                if (leftArrowIcon != null) {
                    i = R.id.more_info_bottom_text;
                    TextView moreInfoBottomText = (TextView) ViewBinder.findChildViewById(view, R.id.more_info_bottom_text);
                    if (moreInfoBottomText != null) {
                        i = R.id.qrcode;
                        ImageView qrcode = (ImageView) ViewBinder.findChildViewById(view, R.id.qrcode);
                        if (qrcode != null) {
                            i = R.id.settings_top_hint_line1;
                            TextView settingsTopHintLine1 = (TextView) ViewBinder.findChildViewById(view, R.id.settings_top_hint_line1);
                            if (settingsTopHintLine1 != null) {
                                i = R.id.settings_upload_hint_line_2;
                                TextView settingsUploadHintLine2 = (TextView) ViewBinder.findChildViewById(view, R.id.settings_upload_hint_line_2);
                                if (settingsUploadHintLine2 != null) {
                                    i = R.id.updatePlaylistBtn;
                                    Button updatePlaylistBtn = (Button) ViewBinder.findChildViewById(view, R.id.updatePlaylistBtn);
                                    if (updatePlaylistBtn != null) {
                                        i = R.id.version_label;
                                        TextView versionLabel = (TextView) ViewBinder.findChildViewById(view, R.id.version_label);
                                        if (versionLabel != null) {
                                            // The root of fragment_settings must be a FrameLayout,
                                            // or this cast throws ClassCastException.
                                            return new SettingsBinding((FrameLayout) view, arrowHint, deviceId, moreInfoBottomText, qrcode, settingsUploadHintLine2, updatePlaylistBtn, versionLabel);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Creates the ViewModel of this screen.
     */
    @Override
    public final StateViewModel createViewModel() {
        // Built the same way as the search screen's delegate, but resolved at once with getValue,
        // so the view model exists when this method returns.
        k1_2 ownerProducer = new k1_2(6, this);
        LazyValue owner = ViewGroups.lazyValue(new OwnerProvider(ownerProducer, 5));
        p0_2 viewModel$delegate = e0_2.j(this, ClassRefs.kotlinClass(SettingsViewModel.class),
                new StoreProducer(owner, 5), new ExtrasProducer(owner, 5),
                new FactoryProducer(this, owner, 5));
        return (SettingsViewModel) viewModel$delegate.getValue();
    }

    /**
     * Shows the animated arrow hint when logged in; otherwise sets up the update playlist button
     * and the version label.
     */
    @Override
    public final void bindViews() {
        AuthRepository authRepository = this.authRepository;
        if (authRepository == null) {
            KtRuntime.throwUninitializedProperty("authRepository");
            throw null;
        }
        // When logged in, the button is hidden and the arrow hint animates. The early return skips
        // the button's listeners and the version label.
        if (authRepository.state().loggedIn) {
            ((SettingsBinding) getBinding()).updatePlaylistBtn.setVisibility(View.GONE);
            ((SettingsBinding) getBinding()).arrowHint.setVisibility(View.VISIBLE);
            SettingsBinding settingsBinding = (SettingsBinding) getBinding();
            Animation arrowAnim = AnimationUtils.loadAnimation(X(), R.anim.arrow_howto);
            settingsBinding.arrowHint.startAnimation(arrowAnim);
            return;
        }
        View view = ((SettingsBinding) getBinding()).updatePlaylistBtn;
        // Focus starts on the button, so the remote's D-pad lands there first.
        view.requestFocus();
        view.setOnClickListener(new ClickListener(this, 5));
        ViewGroups.setOnKeyHandler(view, new ScreenAction(this, 15));
        view.setOnFocusChangeListener(new FocusListener(this, 3));

        SettingsBinding settingsBinding = (SettingsBinding) getBinding();
        // The version string is formatted into the R.string.version_prefix resource on the
        // not-logged-in path only.
        settingsBinding.versionLabel.setText(s().getString(R.string.version_prefix, "1.0.42"));
    }

    /**
     * Shows the device id, its QR code and the host hints of the given state.
     *
     * @param state UI state to show.
     */
    @Override
    public final void renderState(UiState state) {
        // The cast runs before the null check, so a state of the wrong type fails with
        // ClassCastException first.
        SettingsState settingsState = (SettingsState) state;
        KtRuntime.checkNotNullParameter(settingsState, "state");

        SettingsBinding binding = (SettingsBinding) getBinding();

        String deviceId = settingsState.deviceId;
        String host = settingsState.host;

        // An empty deviceId, as in the initial SettingsState, leaves the id text and QR image
        // unchanged; the host hints below are still updated.
        if (deviceId.length() > 0) {
            binding.deviceId.setText(deviceId);

            String url = "https://" + host + "/new?tvid=" + deviceId;
            // The side length comes from R.dimen.settings_qr_size in pixels. The transparent
            // background and onBackground foreground let the code sit on the screen's own
            // background.
            QrCodeBuilder qrBuilder = new QrCodeBuilder(url, AndroidUtils.dimensionPixels(X(), R.dimen.settings_qr_size));
            qrBuilder.bg = ContextColors.getColor(X(), android.R.color.transparent);
            qrBuilder.fg = ContextColors.getColor(X(), R.color.onBackground);
            // The resources come from AppContext rather than from this fragment.
            Resources res = AppContext.get().getResources();
            Bitmap qrBitmap = qrBuilder.build();
            BitmapDrawable drawable = new BitmapDrawable(res, qrBitmap);
            binding.qrcode.setImageDrawable(drawable);
        }

        // Both hints are formatted with host even when it is still the empty initial value.
        binding.moreInfoBottomText.setText(s().getString(R.string.settings_more_info_bottom_text, host));
        binding.settingsUploadHintLine2.setText(s().getString(R.string.settings_upload_hint_line2_text, host));

    }

    @Override
    public final boolean onBackPressed() {
        if (exitAllowed) {
            ((MainTVActivity) V()).focusSelectedMenuItem();
            return true;
        } else {
            return false;
        }
    }
}
