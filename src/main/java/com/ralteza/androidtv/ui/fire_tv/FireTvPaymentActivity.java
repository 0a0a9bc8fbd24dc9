package com.ralteza.androidtv.ui.fire_tv;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.IapStateListener;
import ca.PurchaseAdapter;
import ca.PurchaseAdapterFactory;

import cc.h_2;

import ce.AppLogger;
import ce.Logger;

import com.amazon.device.drm.LicensingService;
import com.amazon.device.iap.PurchasingService;
import com.ralteza.data.entity.fire_tv.Sku;
import com.ralteza_android_tv.pro.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import q1.LicenseCallback;

import q9.FireTvPaymentBinding;

import r9.IapManager;
import r9.IapPurchasingListener;

import t9.BaseActivity;

import vd.e_2;

import y.StringHelper;

/**
 * FireTvPaymentActivity is responsible for managing the payment process through
 * the Amazon Appstore SDK in Fire TV.
 * It handles user data retrieval, product data fetching, and purchase updates.
 *
 * This class initializes the RecyclerView to display purchase options
 * and manages interactions with the Amazon In-App Purchasing service.
 */
public final class FireTvPaymentActivity extends BaseActivity {

    public static final int DEFAULT_ZERO = 0;
    public FireTvPaymentBinding binding;
    public IapManager iapManager;
    public final h_2 purchaseAdapter = new h_2(PurchaseAdapterFactory.INSTANCE);

    public FireTvPaymentActivity() {
        super(1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Register PurchasingListener
        final IapPurchasingListener purchasingListener = new IapPurchasingListener(iapManager);
        final Logger logger = AppLogger.logger;
        logger.log("onCreate: registering PurchasingListener");
        // The Amazon purchasing listener has to be registered before any PurchasingService
        // request. Registering it here in onCreate means the requests made in onResume always have
        // a receiver. It uses the application context, so the registration is not tied to this
        // activity's context.
        PurchasingService.registerListener(this.getApplicationContext(), purchasingListener);
        logger.log(StringHelper.concat("Appstore SDK Mode: ", LicensingService.getAppstoreSDKMode()));

        final View view = getLayoutInflater().inflate(R.layout.activity_fire_tv_payment, null, false);
        // Id of the view reported when a required view is missing
        int missingId = R.id.purchaseContainer;
        // missingId is updated before each lookup, so the exception at the end names the first
        // view that was not found.
        final RecyclerView purchaseContainer = (RecyclerView) e_2.o(view, R.id.purchaseContainer);
        if (purchaseContainer != null) {
            missingId = R.id.title;
            final TextView title = (TextView) e_2.o(view, R.id.title);
            if (title != null) {
                final LinearLayout root = (LinearLayout) view;
                binding = new FireTvPaymentBinding(root, purchaseContainer, title, 0);
                setContentView(binding.getRoot());

                // Initialize listener AFTER binding is set
                iapManager.listener = new IapStateListener(this);

                // Verify Licenses after listener is set
                LicensingService.verifyLicense(this, new LicenseCallback(8));

                // Initialize RecyclerView
                ((RecyclerView) binding.purchaseContainer).setLayoutManager(new LinearLayoutManager(DEFAULT_ZERO));
                ((RecyclerView) binding.purchaseContainer).setAdapter((PurchaseAdapter) purchaseAdapter.getValue());
                return;
            }
        }
        // Reached only when a lookup returned null. A complete layout returns above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Get the user's Amazon information
        final Logger logger = AppLogger.logger;
        logger.log("onResume: call getUserData");
        // These requests run on every resume, not just on first creation. User, product and
        // purchase data are therefore requested again each time the screen comes back to the
        // foreground.
        PurchasingService.getUserData();

        // Fetch Product Data after listener is registered
        logger.log("onResume: call getProductData for skus: " + Arrays.toString(Sku.values()));
        // A set, so SKUs with the same string are requested only once.
        final Set<String> productSkus = new HashSet<>();
        for (final Sku sku : Sku.values()) {
            productSkus.add(sku.getSku());
        }
        PurchasingService.getProductData(productSkus);

        // get whether any purchase information is available
        AppLogger.logger.log("onResume: getPurchaseUpdates");
        // false asks only for purchase updates since the last call, not the full purchase history.
        PurchasingService.getPurchaseUpdates(false);

    }

}
