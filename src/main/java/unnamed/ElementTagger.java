/*
 * Derives a tag for each element of a serial descriptor from its element name, joined to the
 * current tag by the subclass's joinTags.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class ElementTagger extends AbstractTagger<String> {
  /**
   * Overridable hook; the default returns the descriptor's own element name at index.
   */
  public String elementName(SerialDescriptor desc, int index) {
    Intrinsics.checkNotNullParameter(desc, "desc");
    return desc.getElementName(index);
  }

  @Override
  public final String getTag(SerialDescriptor $this$getTag, int index) {
    Intrinsics.checkNotNullParameter($this$getTag, "$this$getTag");
    // The returned tag is the element name at index, joined to the current tag by pushTag.
    return pushTag(this.elementName($this$getTag, index));
  }

  public final String pushTag(String nestedName) {
    Intrinsics.checkNotNullParameter(nestedName, "nestedName");
    String parent = this.currentTagOrNull();
    // At the root there is no current tag, so joinTags receives an empty parent string instead of
    // null.
    return this.joinTags(parent == null ? "" : parent, nestedName);
  }

  public abstract String joinTags(String parentName, String childName);
}
