#!/usr/bin/env bash
# Makes R (app and libraries) and the resource apk with Debian's aapt2 against Debian's framework-res.apk,
# and tells Robolectric where they are (com/android/tools/test_config.properties on the test class path).
# Usage: aapt.sh <project root> <app target dir>
set -euo pipefail
root=$1; target=$2
framework=/usr/share/android-framework-res/framework-res.apk
aars="$root/android-libs/target/aars"
flat="$target/res-flat"; gen="$target/generated-sources/r"
mkdir -p "$flat" "$gen" "$target/test-classes/com/android/tools"

inputs=(); packages=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  [ -d "$dir/res" ] || continue
  [ -f "$flat/lib-$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$flat/lib-$name.zip"
  inputs+=("$flat/lib-$name.zip")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
rm -f "$flat/app.zip"
if [ -d "$root/src/main/res" ]; then
  aapt2 compile --dir "$root/src/main/res" -o "$flat/app.zip"
  inputs+=("$flat/app.zip")
fi
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
rm -rf "$gen"; mkdir -p "$gen"
aapt2 link --warn-manifest-validation -I "$framework" --manifest "$root/src/main/AndroidManifest.xml" --auto-add-overlay \
  "${assets[@]}" "${inputs[@]}" --java "$gen" --extra-packages "$extra" -o "$target/resources.apk"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_custom_package=com.sydevo.parent
PROPS
