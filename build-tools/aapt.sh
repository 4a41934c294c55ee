#!/bin/bash
# Unpacks every AAR that Maven copied to <target>/aar-files (classes into a fresh <target>/classes), then links
# the app's resources with theirs (Debian's aapt): R.java for com.lorsario.android and for each AAR's
# package (compiled into <target>/classes), and <target>/app.ap_ that Robolectric loads.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
gen=$target/generated-sources/r
rm -rf "$gen" "$target/aars" "$target/classes" "$target/aar-classes"
mkdir -p "$gen" "$target/aars" "$target/classes"
res=() packages=()
for file in "$target"/aar-files/*.aar; do
  aar=$target/aars/$(basename "$file" .aar)
  unzip -q -o "$file" -d "$aar"
  for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/aar-classes" -x 'META-INF/*'
  done
  [ -d "$aar/res" ] || continue
  res+=(-S "$aar/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$target/app.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The R classes are compiled here, beside the AARs' classes, so that both compilers read them as
# library classes.
find "$gen" -name R.java > "$target/r-sources.txt"
javac -nowarn -encoding UTF-8 -source 8 -target 8 -d "$target/aar-classes" @"$target/r-sources.txt" 2>&1 | grep -v '^warning\|^Note\|^[0-9]* warning' || true
# Kotlin misreads library classes that stand in its own output folder: it is given aar-classes, and
# javac and the tests the same classes in the output folder.
cp -r "$target/aar-classes/." "$target/classes/"
