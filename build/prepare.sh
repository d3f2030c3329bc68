#!/usr/bin/env bash
# Run by the pom in generate-sources. Unpacks each AAR that Maven copied into aar-files of the
# build folder: its classes go into its classes folder (Maven puts no AAR on a class path), its res/ into aapt.
# Then Debian's aapt makes R (for online.solvomex and every library package) and the resource apk
# that Robolectric loads, from src/main/res, src/main/assets and the AARs' res/. aapt is older
# than these AARs, so their copied resources get three rewrites that it can read.
# Its one argument is the build folder (target by default).
set -euo pipefail
cd "$(dirname "$0")/.."
out=$(realpath -m "${1:-target}")
aars=$out/aar
work=$out/aar-res
gen=$out/generated-sources/r
rm -rf "$aars" "$work" "$gen"
mkdir -p "$aars" "$work" "$gen" "$out/classes" "$out/test-config/com/android/tools"

res_args=(-S src/main/res)
packages=()
for file in "$out"/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  dir="$aars/$name"
  unzip -q -o "$file" 'classes.jar' 'AndroidManifest.xml' 'res/*' -d "$dir" 2>/dev/null || true
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out/classes"
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && packages+=("$package")
  [ -d "$dir/res" ] || continue
  cp -r "$dir/res" "$work/$name"
  find "$work/$name" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' \
    -e 's#"@id/#"@+id/#g'
  res_args+=(-S "$work/$name")
done

extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --extra-packages "$extra" -F "$out/resources.ap_"

cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=online.solvomex
PROPS
