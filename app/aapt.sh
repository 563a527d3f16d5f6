#!/usr/bin/env bash
# Makes R (Java sources) and the binary resources (.ap_) with Debian's aapt from src/main/res, the AARs'
# res kept by the libs module and the manifest, and writes the test_config.properties that points
# Robolectric at them.
set -euo pipefail
root=$1 target=$2
libs="$root/libs/target"
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res_args=(-S "$root/src/main/res")
while read -r dir; do res_args+=(-S "$dir"); done < "$libs/aar-res.txt"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$root/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$(paste -sd: "$libs/aar-packages.txt")"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.mh.cyratro.android
PROPS
