// Branches of unnamed/SwitchComparator kept out of the build (see README: "Out of the build").

// --- from public final int compare(Object obj, Object obj2) ---
        TrackEntry track1;
        TrackEntry track2;
            /**
             * Case 0 orders formats by descending bitrate: with bitrates 800 and 500 it returns
             * 500 - 800 = -300, so the 800 format sorts first.
             */
            case 0:
                return ((Format) obj2).bitrate - ((Format) obj).bitrate;
            case 1:
                FormatRef ref1 = (FormatRef) obj;
                FormatRef ref2 = (FormatRef) obj2;
                /**
                 * Formats are ranked by ascending order, and entries with the same order are then
                 * ranked by key.
                 */
                result = Integer.compare(ref1.order, ref2.order);
                return result == 0 ? ref1.key.compareTo(ref2.key) : result;
            case 2:
                /**
                 * The arguments are swapped, so heavier entries sort first.
                 */
                return Integer.compare(((Entry) obj2).weight, ((Entry) obj).weight);
            case 3:
                Integer int1 = (Integer) obj;
                Integer int2 = (Integer) obj2;
                /**
                 * The value -1 sorts before every other value, and all other values compare by
                 * plain difference: (-1, 3) gives -1, (5, -1) gives 1, (-1, -1) gives 0 and (2, 7)
                 * gives -5.
                 */
                return int1.intValue() == -1 ? int2.intValue() == -1 ? 0 : -1 : int2.intValue() == -1 ? 1 : int1.intValue() - int2.intValue();
            case 4:
                Integer first = (Integer) obj;
                Integer second = (Integer) obj2;
                Ordering ascending = Orderings.ORDERING;
                return 0;
            case 5:
                List list1 = (List) obj;
                List list2 = (List) obj2;
                /**
                 * Each list is ranked only by the priority of its first segment, so an empty list
                 * throws here.
                 */
                Segment seg1 = (Segment) list1.get(0);
                Segment seg2 = (Segment) list2.get(0);
                return Integer.compare(seg1.priority, seg2.priority);
            case 6:
                List list3 = (List) obj;
                List list4 = (List) obj2;
                /**
                 * Compares the largest element of each list under natural ordering;
                 * Collections.max throws on an empty list.
                 */
                return ((Rank) Collections.max(list3)).compareRank((Rank) Collections.max(list4));
            case 7:
                List list5 = (List) obj;
                List list6 = (List) obj2;
                /**
                 * Lists are compared by their best track under case 9's order, then by size, then
                 * by their best track under case 10's order; a later step decides only when the
                 * earlier ones tie.
                 */
                return ComparisonChain.start().compare((TrackEntry) Collections.max(list5, new SwitchComparator(9)), (TrackEntry) Collections.max(list6, new SwitchComparator(9)), new SwitchComparator(9)).compare(list5.size(), list6.size()).compare((TrackEntry) Collections.max(list5, new SwitchComparator(10)), (TrackEntry) Collections.max(list6, new SwitchComparator(10)), new SwitchComparator(10)).result();
            case 8:
                List list7 = (List) obj;
                List list8 = (List) obj2;
                /**
                 * Lists are ranked by their first elements only.
                 */
                return ((Ranked) list7.get(0)).compareRank((Ranked) list8.get(0));
            case 9:
                track1 = (TrackEntry) obj;
                track2 = (TrackEntry) obj2;
                /**
                 * Each compareFalseFirst puts false before true, so a track with the flag set
                 * ranks higher. The group index is compared in reverse, so a lower index ranks
                 * higher.
                 */
                ComparisonChain rank = ComparisonChain.start().compareFalseFirst(track1.selected, track2.selected).compare(track1.rank, track2.rank).compareFalseFirst(track1.forced, track2.forced).compareFalseFirst(track1.isDefault, track2.isDefault).compareFalseFirst(track1.enabled, track2.enabled).compareFalseFirst(track1.hearingImpaired, track2.hearingImpaired).compare(Integer.valueOf(track1.groupIndex), Integer.valueOf(track2.groupIndex), Ordering.natural().reverse());
                boolean autoSelect = track1.autoSelect;
                rank = rank.compareFalseFirst(autoSelect, track2.autoSelect).compareFalseFirst(track1.autoEnable, track2.autoEnable);
                /**
                 * The sort key breaks ties only when the first track has both autoSelect and
                 * autoEnable set; otherwise the chain result stands as built.
                 */
                return (autoSelect && track1.autoEnable ? rank.compare(track1.sortKey, track2.sortKey) : rank).result();
            case 10:
                track1 = (TrackEntry) obj;
                track2 = (TrackEntry) obj2;
                Ordering ordering;
                int index = track1.trackIndex;
                /**
                 * When the first track is not both enabled and selected, positions and indices are
                 * compared under the reversed ordering.
                 */
                if (!track1.enabled || !track1.selected) {
                    ordering = Orderings.ORDERING.reverse();
                } else {
                    ordering = Orderings.ORDERING;
                }
                // fails fast when the settings are missing
                track1.settings.getClass();
                /**
                 * Indices are compared first under Orderings.NULL_SAFE. Positions are compared
                 * next, and then indices again, both under the ordering chosen above.
                 */
                return ComparisonChain.start().compare(Integer.valueOf(index), track2.trackIndex, Orderings.NULL_SAFE).compare(Integer.valueOf(track1.position), Integer.valueOf(track2.position), ordering).compare(Integer.valueOf(index), Integer.valueOf(track2.trackIndex), ordering).result();
            case 11:
                byte[] data1 = (byte[]) obj;
                byte[] data2 = (byte[]) obj2;
                /**
                 * Equal-length arrays compare byte by byte as signed values, and the first
                 * difference decides: {1, -2} against {1, 5} gives -2 - 5 = -7.
                 */
                if (data1.length == data2.length) {
                    for (int i = 0; i < data1.length; i++) {
                        byte b1 = data1[i];
                        byte b2 = data2[i];
                        if (b1 != b2) {
                            return b1 - b2;
                        }
                    }
                    return 0;
                }
                /**
                 * Arrays of different length are ordered by length alone, shorter first, whatever
                 * their contents.
                 */
                result = data1.length - data2.length;
                return result;
            case 12:
                File file1 = (File) obj;
                File file2 = (File) obj2;
                /**
                 * Newer files sort first. Reducing the long difference to its sign keeps a large
                 * time gap from being cut down to an int.
                 */
                long delta = file2.lastModified() - file1.lastModified();
                return delta > 0 ? 1 : delta >= 0 ? 0 : -1;
            case 13:
                Measure measure1 = (Measure) obj;
                Measure measure2 = (Measure) obj2;
                result = measure1.size - measure2.size;
                return result;
            case 14:
                Measure measure3 = (Measure) obj;
                Measure measure4 = (Measure) obj2;
                /**
                 * Float.compare orders NaN above every other scale.
                 */
                result = Float.compare(measure3.scale, measure4.scale);
                return result;
            case 15:
                Job job1 = (Job) obj;
                Job job2 = (Job) obj2;
                /**
                 * Higher rank comes first, and ties fall back to ascending name, then ascending
                 * path.
                 */
                result = Integer.compare(job2.rank, job1.rank);
                if (result == 0) {
                    result = job1.name.compareTo(job2.name);
                    if (result == 0) {
                        result = job1.path.compareTo(job2.path);
                    }
                }
                return result;
            case 16:
                Job job3 = (Job) obj;
                Job job4 = (Job) obj2;
                /**
                 * Every step is reversed here: higher count first, then descending name, then
                 * descending path.
                 */
                result = Integer.compare(job4.count, job3.count);
                if (result == 0) {
                    result = job4.name.compareTo(job3.name);
                    if (result == 0) {
                        result = job4.path.compareTo(job3.path);
                    }
                }
                return result;
            case 18:
                return ((Double) obj).compareTo((Double) obj2);
            case 19:
                File fileA = (File) obj;
                File fileB = (File) obj2;
                /**
                 * Directories come before files, and within each group entries sort by name with
                 * String.compareTo, which is case-sensitive.
                 */
                return fileA.isDirectory() == fileB.isDirectory() ? fileA.getName().compareTo(fileB.getName()) : fileA.isDirectory() ? -1 : 1;
            case 20:
                SizedItem item1 = (SizedItem) obj;
                SizedItem item2 = (SizedItem) obj2;
                return Integer.compare(item1.info.size, item2.info.size);
            default:
                /**
                 * Every case number without its own branch, 17 included, orders timed items by
                 * ascending timestamp.
                 */
                TimedItem item3 = (TimedItem) obj;
                TimedItem item4 = (TimedItem) obj2;
                return Long.compare(item3.timestamp, item4.timestamp);
