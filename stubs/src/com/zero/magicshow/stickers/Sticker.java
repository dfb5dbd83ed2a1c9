// Stand-in for the unserved camera library's sticker base. (skeleton)
package com.zero.magicshow.stickers;

public abstract class Sticker {
}
