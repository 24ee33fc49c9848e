package models;

/**
 * The store page's data: coin balance, coins received and spent, gifts received and sent,
 * earnings, and the bought name colour ("#RRGGBB", empty when none) with its remaining days.
 */
public final class StoreEvent {
    public final String balance;
    public final String receivedCoins;
    public final String spentCoins;
    public final String receivedGifts;
    public final String sentGifts;
    public final String earnings;
    public final String colorHex;
    public final String colorPeriod;

    public StoreEvent(String balance, String receivedCoins, String spentCoins, String receivedGifts, String sentGifts, String earnings, String colorHex, String colorPeriod) {
        this.balance = balance;
        this.receivedCoins = receivedCoins;
        this.spentCoins = spentCoins;
        this.receivedGifts = receivedGifts;
        this.sentGifts = sentGifts;
        this.earnings = earnings;
        this.colorHex = colorHex;
        this.colorPeriod = colorPeriod;
    }
}
