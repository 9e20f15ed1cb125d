package unnamed;

/**
 * A row of the points list: a change of the account's points (itemType 0: change, what for, when
 * in ms), an ad slot (1) or the "more" row (2).
 */
public final class ScoreListItem extends ViewItem {
    public int change;
    public String info;
    public long created;

    public ScoreListItem(int itemType) {
        this.itemType = itemType;
    }
}
