// Stand-in for the Umeng statistics backend, whose SDK can't be had here: it logs each report.
package com.garrolix.libs.android.plugins.statistics;

import unnamed.StatisticsEvent;

public final class UmengStatiscs extends StatisticsEvent {
}
