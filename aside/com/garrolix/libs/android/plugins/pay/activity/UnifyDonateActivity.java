// Branches of com.garrolix.libs.android.plugins.pay.activity.UnifyDonateActivity kept out of the build (see README: "Out of the build").

// --- from public final void selectGoods(View v, GoodsInfo g) (Google Play price query: querySkuDetails and GooglePlayPayment are aside) ---
        String payMethod = paymentsLayout.getPayMethod();
        String sGoodsId = g.googleProductId;
        // For Google Play goods with a product id, the local price is replaced by a placeholder
        // while the store price is queried.
        if ("GOOGLE_PLAY".equalsIgnoreCase(payMethod) && StringUtils.isNotEmpty(sGoodsId)) {
            moneyInput.setText("----");
            PaymentManager.getInstance().querySkuDetails(Arrays.asList(sGoodsId),
                    new StringResultCallback(10, this, sGoodsId));
        }
