// Branches of com.garrolix.libs.android.plugins.pay.activity.UnifyPayVipActivity kept out of the build (see README: "Out of the build").

// --- from public final void selectGoods(View v, GoodsInfo g) (Google Play price query: querySkuDetails and GooglePlayPayment are aside) ---
        String payMethod = paymentsLayout.getPayMethod();
        String sGoodsId = g.googleProductId;
        // For Google Play goods with a product id, the computed price gives way to a placeholder
        // while the store price is queried.
        if ("GOOGLE_PLAY".equalsIgnoreCase(payMethod) && StringUtils.isNotEmpty(sGoodsId)) {
            moneyView.setText("----");
            PaymentManager.getInstance().querySkuDetails(Arrays.asList(sGoodsId),
                    new StringResultCallback(12, this, sGoodsId));
        }
