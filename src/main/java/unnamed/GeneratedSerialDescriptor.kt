/*
 * Describes a serializable type's structure from a builder snapshot. Element names, descriptors,
 * annotations and optionality are copied into arrays indexed by element position, alongside a
 * name-to-index map. Index lookups read those arrays directly, and name lookups go through the
 * map. Equality compares serial name, type parameters, element count and each element's serial
 * name and kind; the hash is computed lazily once.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

@PublishedApi
internal class GeneratedSerialDescriptor(
  override val serialName: String,
  override val kind: SerialKind,
  override val elementsCount: Int,
  typeParameters: List<SerialDescriptor>,
  builder: DescriptorBuilder
) : SerialDescriptor, StringKeysSource {

  override val annotations: List<Annotation> = builder.annotations

  /**
   * Duplicate names collapse here; this set is what `keys` exposes.
   */
  private val uniqueNames = builder.elementNames.toSet()
  private val elementNames = builder.elementNames.toTypedArray()
  private val elementDescriptors: Array<out SerialDescriptor> =
      toDescriptorArray(builder.elementDescriptors)

  private val elementAnnotations: Array<List<Annotation>> =
      builder.elementAnnotations.toTypedArray()

  private val elementOptionality: BooleanArray

  init {
    // The optionality flags are converted and kept
    elementOptionality = builder.elementOptionality.toBooleanArray()
  }

  /**
   * For a repeated name `toMap` keeps the last index; for example, names `[a, b, a]` give `a` to 2
   * and `b` to 1.
   */
  private val indices =
      elementNames.withIndex().map { (index, name) -> name to index }.toMap()
  private val typeParameterDescriptors: Array<out SerialDescriptor> =
      toDescriptorArray(typeParameters)

  /**
   * Computed on the first `hashCode` call and cached afterwards.
   */
  private val hashCodeLazy by lazy { hashCodeImpl(this, typeParameterDescriptors) }

  override val keys: Set<String> get() = uniqueNames

  override fun getElementIndex(name: String): Int {
    // A name not among the elements yields -3 instead of throwing.
    return indices[name] ?: -3
  }

  override fun getElementName(index: Int): String {
    // Index must be within the builder's element list; the array throws otherwise.
    return elementNames[index]
  }

  override fun getElementDescriptor(index: Int): SerialDescriptor {
    return elementDescriptors[index]
  }

  override fun isElementOptional(index: Int): Boolean {
    return elementOptionality[index]
  }

  override fun getElementAnnotations(index: Int): List<Annotation> {
    return elementAnnotations[index]
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GeneratedSerialDescriptor) return false
    if (serialName != other.serialName) return false
    if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
    if (elementsCount != other.elementsCount) return false
    for (index in 0 until elementsCount) {
      // Only each element's serial name and kind are compared, not the element descriptors' full
      // structure.
      if (getElementDescriptor(index).serialName != other.getElementDescriptor(index).serialName)
        return false
      if (getElementDescriptor(index).kind != other.getElementDescriptor(index).kind)
        return false
    }
    return true
  }

  override fun hashCode(): Int = hashCodeLazy

  /**
   * For example, elements `x` and `y` with serial name `kotlin.Int` print as `Point(x: kotlin.Int,
   * y: kotlin.Int)`.
   */
  override fun toString(): String = (0 until elementsCount).joinToString(
      ", ", prefix = "$serialName(", postfix = ")"
  ) { getElementName(it) + ": " + getElementDescriptor(it).serialName }
}
