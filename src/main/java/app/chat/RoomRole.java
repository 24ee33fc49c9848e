/*
 * Room membership roles; ordinal() follows declaration order, creator 0 through none 5.
 */
package app.chat;

public enum RoomRole {
    creator,
    owner,
    admin,
    member,
    outcast,
    none
}
