#!/usr/bin/env bash
# Puts the classes of the unpacked AARs on the class path, then has aapt compile the app's res/
# with the AARs' res/ into R classes and a resource apk, and writes the file through which
# Robolectric finds the manifest and that apk.
set -euo pipefail
base=$1 target=$2 framework=$3
aars=$target/aar classes=$target/classes gen=$target/generated-sources/r
mkdir -p "$classes" "$gen"

for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then rm -rf "$dir"; unzip -qo "$aar" -d "$dir"; touch "$dir"; fi
done

if [ ! -d "$target/aar-classes" ] || [ ! -e "$aars/.classes-unpacked" ] || [ -n "$(find "$aars" -mindepth 1 -maxdepth 1 -type d -newer "$aars/.classes-unpacked")" ]; then
  for jar in "$aars"/*/classes.jar "$aars"/*/libs/*.jar; do
    [ -e "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$target/aar-classes"
  done
  touch "$aars/.classes-unpacked"
fi
cp -au "$target/aar-classes/." "$classes/"

args=() packages=()
for dir in "$aars"/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 reads <item type="id"> where the AARs, written for aapt 2, have <id>.
    res=$target/aar-res/$(basename "$dir")
    if [ ! -d "$res" ]; then
      mkdir -p "$res" && cp -r "$dir/res/." "$res/"
      find "$res" -path '*/values*/*.xml' -exec sed -i 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' {} +
      # ... and takes no id that a layout names before it declares it.
      find "$res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    fi
    args+=(-S "$res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" 2>/dev/null | head -1 || true)
  [ -n "$pkg" ] && packages+=("$pkg")
done
# An attribute of ConstraintLayout 2 that Material's layouts set, unknown to ConstraintLayout 1.1.3.
mkdir -p "$target/aar-res/compat/values"
echo '<resources><attr name="barrierMargin" format="dimension"/></resources>' > "$target/aar-res/compat/values/attrs.xml"
args+=(-S "$target/aar-res/compat")
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${args[@]}" $( [ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets") \
  --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"

mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.bellarix.video
PROPS
