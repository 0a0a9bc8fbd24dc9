/*
 * Builds the payment screen: onCreate inflates activity_payment, checks each required view in turn
 * and binds the ones it needs into a PaymentBinding. It then fills in the device ID, two hint
 * strings and a QR code. The QR encodes a community link made from the AuthRepository domain, or
 * Defaults.DOMAIN when that is empty, and the device ID from PreferenceHelper. authRepository and
 * preferenceHelper are dereferenced in onCreate, so they must be set before it runs. Any missing
 * view ends onCreate with a NullPointerException naming that view's resource.
 */
package com.ralteza.androidtv.ui.payment;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralteza_android_tv.pro.R;

import b.QrCodeEncoder;

import eb.AuthRepository;

import f.Defaults;

import p9.AppContext;

import q9.PaymentBinding;

import sb.PreferenceHelper;

import sd.Extensions;

import t9.BaseActivity;

import vd.e_2;

import j8.UrlBuilder;

/**
 * Activity that displays the payment screen.
 * Shows the user device ID, hint texts, and a QR code with the community link.
 */
public final class PaymentActivity extends BaseActivity {

    public AuthRepository authRepository;
    public PaymentBinding binding;
    public PreferenceHelper preferenceHelper;

    public PaymentActivity() {
        super(4);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final View view = getLayoutInflater().inflate(R.layout.activity_payment, null, false);
        // Id of the view reported when a required view is missing
        int missingId = R.id.device_id;
        // missingId moves to the next id before each lookup, so the exception names the first view
        // not found; with device_id present but footer absent, it reports footer.
        final TextView deviceId = (TextView) e_2.o(view, R.id.device_id);
        if (deviceId != null) {
            missingId = R.id.footer;
            // footer, layout_qr, main_container and title are only checked for presence and are
            // not kept in the binding.
            if ((LinearLayout) e_2.o(view, R.id.footer) != null) {
                missingId = R.id.layout_qr;
                if ((LinearLayout) e_2.o(view, R.id.layout_qr) != null) {
                    missingId = R.id.main_container;
                    if ((LinearLayout) e_2.o(view, R.id.main_container) != null) {
                        missingId = R.id.payment_activity_hint_text;
                        final TextView hintText = (TextView) e_2.o(view, R.id.payment_activity_hint_text);
                        if (hintText != null) {
                            missingId = R.id.payment_activity_more_info_text;
                            final TextView moreInfoText = (TextView) e_2.o(view, R.id.payment_activity_more_info_text);
                            if (moreInfoText != null) {
                                missingId = R.id.qrCode;
                                final ImageView qrCode = (ImageView) e_2.o(view, R.id.qrCode);
                                if (qrCode != null) {
                                    missingId = R.id.title;
                                    if ((TextView) e_2.o(view, R.id.title) != null) {
                                        // The cast needs the layout's root element to be a
                                        // LinearLayout, or it throws ClassCastException.
                                        final LinearLayout root = (LinearLayout) view;
                                        binding = new PaymentBinding(root, deviceId, hintText, moreInfoText, qrCode);
                                        setContentView(root);

                                        // Set user device ID
                                        binding.deviceId.setText(preferenceHelper.getDeviceId());

                                        // Generate community link
                                        final String domain = authRepository.domain.isEmpty() ?
                                                Defaults.DOMAIN : authRepository.domain;

                                        // set payment activity hint text
                                        binding.hintText.setText(getString(R.string.payment_device_id_description));

                                        // set payment activity more info text
                                        binding.moreInfoText.setText(getString(R.string.payment_device_id_more_info));

                                        // Generate and set QR code
                                        final Resources resources = AppContext.getContext().getResources();
                                        final String communityLink = UrlBuilder.build("https://",
                                                domain,
                                                "/community?tvid=",
                                                preferenceHelper.getDeviceId());
                                        // The QR side length comes from the settings_qr_size
                                        // dimension converted to pixels, so the bitmap is encoded
                                        // at that pixel size for this device.
                                        final int size = Extensions.dimenToPx(this, R.dimen.settings_qr_size);
                                        final Bitmap qrBitmap = new QrCodeEncoder(communityLink, size).encode();
                                        // The drawable takes its Resources from AppContext, not
                                        // from this activity.
                                        final BitmapDrawable drawable = new BitmapDrawable(resources, qrBitmap);
                                        binding.qrCode.setImageDrawable(drawable);
                                        // Returning here skips the throw below, which runs only
                                        // when some lookup returned null.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


}
