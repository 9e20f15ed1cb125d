// Branches of unnamed/UnifyOrderCallback kept out of the build (see README: "Out of the build").
// The row copy under R8's field names (a..I) of ProductInfo/ProductItem: in the build the row
// (OrderListItem) copies the named fields of the order (PaymentOrder) that ListItemBinder reads.

// --- from public void notifyItems(ArrayList sources, boolean success) ---
            ProductInfo source = (ProductInfo) sources.get(index);
            ProductItem item = new ProductItem();
            item.itemType = 0;
            item.a = source.a;
            item.b = source.b;
            item.c = source.c;
            item.d = source.d;
            item.e = source.e;
            item.f = source.f;
            item.g = source.g;
            item.i = source.i;
            item.j = source.j;
            item.k = source.k;
            item.l = source.l;
            String mText = source.m;
            String empty = "";
            if (mText == null) {
                mText = empty;
            }
            item.m = mText;
            String nText = source.n;
            if (nText == null) {
                nText = empty;
            }
            item.n = nText;
            String oText = source.o;
            if (oText == null) {
                oText = empty;
            }
            item.o = oText;
            String pText = source.p;
            if (pText == null) {
                pText = empty;
            }
            item.p = pText;
            item.q = source.q;
            String rText = source.r;
            if (rText == null) {
                rText = empty;
            }
            item.r = rText;
            item.s = source.s;
            item.t = source.t;
            item.u = source.u;
            item.v = source.v;
            item.w = source.w;
            item.x = source.x;
            item.y = source.y;
            item.z = source.z;
            item.A = source.A;
            item.B = source.B;
            item.C = source.C;
            item.D = source.D;
            String eText = source.E;
            if (eText == null) {
                eText = empty;
            }
            item.E = eText;
            item.F = source.F;
            item.G = source.G;
            String hText = source.H;
            if (hText == null) {
                hText = empty;
            }
            item.H = hText;
            String iText = source.I;
            // Reuses empty as the value for I. This is safe because empty is declared fresh each
            // pass and this is its last use.
            if (iText != null) {
                empty = iText;
            }
            item.I = empty;
