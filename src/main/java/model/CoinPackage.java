package model;

/**
 * A name-colour product of the store: id, title, price in coins, validity in days, the colour as
 * "#RRGGBB", and flag "1" when it is the colour already owned.
 */
public final class CoinPackage {
    public final String packageId;
    public final String title;
    public final String amount;
    public final String validityDays;
    public final String colorCode;
    public final String flag;

    public CoinPackage(String packageId, String title, String amount, String validityDays, String colorCode, String flag) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packageId, "packageId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorCode, "colorCode");
        this.packageId = packageId;
        this.title = title;
        this.amount = amount;
        this.validityDays = validityDays;
        this.colorCode = colorCode;
        this.flag = flag;
    }

    @Override
    public final String toString() {
        return "CoinPackage(packageId=" + this.packageId + ", title=" + this.title + ", amount=" + this.amount + ", validityDays=" + this.validityDays + ", colorCode=" + this.colorCode + ", flag=" + this.flag + ")";
    }
}
